/*
 * Retrofit converter factory that handles only the String type, in both directions, and hands out
 * shared singleton converters. For every other type it returns null, so Retrofit moves on to the
 * next registered factory. Request bodies are labeled text/plain.
 */
package app.api.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StringConverterFactory extends Converter.Factory {
    public static final StringConverterFactory Companion = null;
    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The match is on the exact class, so a CharSequence or generic type is left to other
        // factories.
        if (String.class.equals(type)) {
            return StringRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return StringResponseBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final MediaType getMediaType() {
        return TEXT_PLAIN;
    }
}
