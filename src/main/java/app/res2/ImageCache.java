/*
 * Writes a bitmap to a new PNG file in the application cache folder and returns that file's file
 * URI as a string. INSTANCE is the single shared object, and Companion.getInstance returns the
 * same one.
 */
package app.res2;

import android.graphics.Bitmap;
import android.net.Uri;

import app.utils.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps an image as a PNG file in the app's cache folder, so a page can show it by its URI.
 */
public final class ImageCache {
    public static final Companion Companion = new Companion();
    public static final ImageCache INSTANCE = new ImageCache();

    public final String compress(Bitmap bitmap) {
        // The name carries the current time in milliseconds, so two calls within the same
        // millisecond write to the same file.
        File file = new File(AppContext.getApplication().getCacheDir(), "image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Uri.fromFile(file).toString();
    }

    public static final class Companion {
        public final ImageCache getInstance() {
            return INSTANCE;
        }
    }
}
