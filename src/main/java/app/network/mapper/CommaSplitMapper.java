package app.network.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommaSplitMapper<T, R> implements Function {
    public static final CommaSplitMapper INSTANCE = new CommaSplitMapper<>();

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
