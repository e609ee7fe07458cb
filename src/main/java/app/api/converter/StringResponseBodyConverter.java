package app.api.converter;

import h.P;

import k.j_2;

public final class StringResponseBodyConverter<F, T> implements j_2 {
    public static final StringResponseBodyConverter INSTANCE;

    @Override
    public Object a(Object o) {
        return ((P) o).n();
    }

    static {
        INSTANCE = new StringResponseBodyConverter<>();
    }
}
