package app.network.mapper;

import android.graphics.BitmapFactory;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class BitmapStreamDecoder<T, R> implements Function {
    public static final BitmapStreamDecoder INSTANCE = new BitmapStreamDecoder<>();

    @Override
    public final Object apply(Object obj) {
        ResponseBody p = (ResponseBody) obj;
        if (p != null) {
            try (ResponseBody body = p) {
                return BitmapFactory.decodeStream(body.byteStream());
            }
        }
        Intrinsics.checkParameterIsNotNull(p, "it");
        throw null;
    }
}
