package app.network.mapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class PipeListMapper<T, R> implements Function {
    public static final PipeListMapper INSTANCE = new PipeListMapper<>();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            List list = StringsKt.split(StringsKt.replace(str, "|", "", false), new String[]{","}, false, 0);
            return Observable.fromIterable(list);
        }
        Intrinsics.checkParameterIsNotNull(str, "it");
        throw null;
    }
}
