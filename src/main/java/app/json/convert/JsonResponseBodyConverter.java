package app.json.convert;

import c.g.b.G;
import c.g.b.o;
import c.g.b.u;

import h.P;

import java.io.Reader;

import k.j_2;

/**
 * 自定义响应数据转换器
 */
public final class JsonResponseBodyConverter<T> implements j_2 {
    public final o gson;
    public final G<T> adapter;

    public JsonResponseBodyConverter(o gson, G<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Consumes and closes the body; a body can be converted only once.
     */
    @Override
    public Object a(Object value) {
        P responseBody = (P) value;
        o gson = this.gson;
        // reuse the body's cached reader, creating it on first use
        Reader reader = responseBody.a;
        if (reader == null) {
            reader = new P.a_2(responseBody.m(), responseBody.j());
            responseBody.a = reader;
        }
        c.g.b.d.b_2 jsonReader = gson.a(reader);
        try {
            T result = adapter.a(jsonReader);
            // Trailing content after the first value fails the call, e.g. {"a":1}{"b":2} raises u
            // even though the adapter returned a result.
            if (jsonReader.y() != c.g.b.d.c_2.END_DOCUMENT) {
                throw new u("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on every path, including adapter failures and the
            // trailing-content error.
            responseBody.close();
        }
    }
}
