package app.json.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * 自定义请求数据转换器
 */
public final class JsonRequestBodyConverter<T> implements Converter {
    /**
     * Fixed content type sent with every request body, regardless of what the adapter writes.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) {
        try {
            Buffer buffer = new Buffer();
            // Text goes through UTF-8 into the byte buffer, matching the charset named in
            // MEDIA_TYPE.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            // The writer takes gson's settings: non-executable prefix, pretty printing and nulls.
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, (T) value);
            // Must run before buffer.readByteString() so that everything written has reached the
            // buffer.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        } catch (Throwable throwable) {
            // Checked exceptions from writing leave unwrapped, because convert(Object) declares none.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Rethrows the given {@code Throwable} without declaring it. This method always throws {@code t}; the
     * return type lets it be used as {@code throw sneakyRethrow(underlying)}.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
