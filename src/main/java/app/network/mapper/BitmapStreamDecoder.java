/*
 * RxJava mapping step that reads an HTTP response body as a stream and decodes it into a Bitmap
 * with BitmapFactory.
 */
package app.network.mapper;

import android.graphics.BitmapFactory;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class BitmapStreamDecoder<T, R> implements Function {
    public static final BitmapStreamDecoder INSTANCE = new BitmapStreamDecoder<>();

    @Override
    public final Object apply(Object value) {
        ResponseBody responseBody = (ResponseBody) value;
        if (responseBody != null) {
            // The try-with-resources closes the body when decoding returns or throws, so the
            // underlying connection is released in both cases.
            try (ResponseBody body = responseBody) {
                return BitmapFactory.decodeStream(body.byteStream());
            }
        }
        Intrinsics.checkParameterIsNotNull(responseBody, "it");
        throw null;
    }
}
