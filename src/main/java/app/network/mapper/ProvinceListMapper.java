package app.network.mapper;

import d.a.d.d_2;
import e.d.b.h_2;
import e.h.o;

public final class ProvinceListMapper<T, R> implements d_2<T, R> {
    public static final ProvinceListMapper INSTANCE = new ProvinceListMapper<>();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return o.a(str, new String[]{","}, false, 0, 6);
        }
        h_2.a("it");
        throw null;
    }
}
