package app.network.mapper;

import android.graphics.BitmapFactory;

import d.a.d.d_2;
import e.d.b.h_2;

import h.P;

public final class BitmapStreamDecoder<T, R> implements d_2<T, R> {
    public static final BitmapStreamDecoder INSTANCE = new BitmapStreamDecoder<>();

    @Override
    public final Object apply(Object obj) {
        P p = (P) obj;
        if (p != null) {
            return BitmapFactory.decodeStream(p.i());
        }
        h_2.a("it");
        throw null;
    }
}
