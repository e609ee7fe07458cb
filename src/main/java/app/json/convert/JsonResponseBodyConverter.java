package app.json.convert;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 自定义响应数据转换器
 */
public final class JsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Consumes and closes the body; a body can be converted only once.
     */
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        // reuse the body's cached reader, creating it on first use
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first value fails the call, e.g. {"a":1}{"b":2} raises
            // JsonIOException even though the adapter returned a result.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on every path, including adapter failures and the
            // trailing-content error.
            responseBody.close();
        }
    }
}
