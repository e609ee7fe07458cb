package app.json.convert;

import c.g.b.G;
import c.g.b.d.d_2;
import c.g.b.o;

import h.C;
import h.K;

import i.e_2;
import i.g_2;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import k.j_2;

/**
 * 自定义请求数据转换器
 */
public final class JsonRequestBodyConverter<T> implements j_2 {
    /**
     * Fixed content type sent with every request body, regardless of what the adapter writes.
     */
    public static final C MEDIA_TYPE = C.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final o gson;
    public final G<T> adapter;

    public JsonRequestBodyConverter(o gson, G<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object value) {
        try {
            g_2 buffer = new g_2();
            // Text goes through UTF-8 into the byte buffer, matching the charset named in
            // MEDIA_TYPE.
            Writer writer = new OutputStreamWriter(new e_2(buffer), UTF_8);
            o gson = this.gson;
            // When gson.g is set, this literal prefix is written before any JSON, so the body no
            // longer starts with the JSON value.
            if (gson.g) {
                writer.write(")]}'\n");
            }
            d_2 jsonWriter = new d_2(writer);
            // When gson.h is set, output is indented by two spaces with ": " after names;
            // otherwise it stays compact.
            if (gson.h) {
                jsonWriter.f = "  ";
                jsonWriter.g = ": ";
            }
            jsonWriter.k = gson.f;
            adapter.a(jsonWriter, (T) value);
            // Must run before buffer.l() so that everything written has reached the buffer.
            jsonWriter.close();
            return new K(MEDIA_TYPE, buffer.l());
        } catch (Throwable throwable) {
            // Checked exceptions from writing leave unwrapped, because a(Object) declares none.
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
