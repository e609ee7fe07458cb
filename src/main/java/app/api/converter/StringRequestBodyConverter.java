package app.api.converter;

import h.M;

import k.j_2;

public final class StringRequestBodyConverter<F, T> implements j_2 {
    public static final StringRequestBodyConverter INSTANCE;

    @Override
    public Object a(Object o) {
        String str = (String) o;
        return M.a(StringConverterFactory.getMediaType(), str);
    }

    static {
        INSTANCE = new StringRequestBodyConverter<>();
    }
}
