/*
 * Stateless singleton that wraps a String in an OkHttp RequestBody with the text/plain media type;
 * a non-String value fails the cast with ClassCastException.
 */
package app.api.converter;

import okhttp3.RequestBody;
import retrofit2.Converter;

public final class StringRequestBodyConverter<F, T> implements Converter {
    public static final StringRequestBodyConverter INSTANCE;

    @Override
    public Object convert(Object value) {
        String text = (String) value;
        return RequestBody.create(StringConverterFactory.getMediaType(), text);
    }

    static {
        INSTANCE = new StringRequestBodyConverter<>();
    }
}
