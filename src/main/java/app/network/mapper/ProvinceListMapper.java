package app.network.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProvinceListMapper<T, R> implements Function {
    public static final ProvinceListMapper INSTANCE = new ProvinceListMapper<>();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return StringsKt.split(str, new String[]{","}, false, 0);
        }
        Intrinsics.checkParameterIsNotNull(str, "it");
        throw null;
    }
}
