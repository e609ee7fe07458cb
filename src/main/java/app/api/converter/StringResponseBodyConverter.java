/*
 * Stateless singleton that reads a whole ResponseBody into a String; string() consumes and closes
 * the body, so it can be read only once.
 */
package app.api.converter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class StringResponseBodyConverter<F, T> implements Converter {
    public static final StringResponseBodyConverter INSTANCE;

    @Override
    public Object convert(Object value) throws IOException {
        return ((ResponseBody) value).string();
    }

    static {
        INSTANCE = new StringResponseBodyConverter<>();
    }
}
