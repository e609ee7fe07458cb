/*
 * RxJava mapping step that casts each value to a Bitmap and returns the result of the shared
 * ImageCache instance's compress on it.
 */
package app.network.mapper;

import android.graphics.Bitmap;

import app.res2.ImageCache;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCompressor<T, R> implements Function {
    public static final BitmapCompressor INSTANCE = new BitmapCompressor<>();

    @Override
    public final Object apply(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            return ImageCache.Companion.getInstance().compress(bitmap);
        }
        // A null bitmap fails the Kotlin parameter check, which throws, so the throw after it is
        // never reached.
        Intrinsics.checkParameterIsNotNull(bitmap, "it");
        throw null;
    }
}
