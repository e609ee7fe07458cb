package app.network.mapper;

import android.graphics.Bitmap;

import app.res2.ImageCache;

import d.a.d.d_2;
import e.d.b.h_2;

public final class BitmapCompressor<T, R> implements d_2<T, R> {
    public static final BitmapCompressor INSTANCE = new BitmapCompressor<>();

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            return ImageCache.Companion.getInstance().compress(bitmap);
        }
        h_2.a("it");
        throw null;
    }
}
