package app.network.mapper;

import d.a.d.d_2;
import e.d.b.h_2;
import e.h.o;

public final class CommaSplitMapper<T, R> implements d_2<T, R> {
    public static final CommaSplitMapper INSTANCE = new CommaSplitMapper<>();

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
