package app.network.mapper;

import app.common.AppLogger;

import d.a.d.d_2;
import e.d.b.h_2;
import e.h.o;

import java.util.List;

public final class PipeListMapper<T, R> implements d_2<T, R> {
    public static final PipeListMapper INSTANCE = new PipeListMapper<>();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            List list = o.a(AppLogger.replace(str, "|", "", false, 4), new String[]{","}, false, 0, 6);
            d.a.e.b.b_2.a(list, "source is null");
            return AppLogger.onAssembly(new d.a.e.e.d.h_2(list));
        }
        h_2.a("it");
        throw null;
    }
}
