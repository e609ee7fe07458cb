/*
 * RxJava step for flatMap-style use that removes every pipe character from a string, splits what
 * is left on commas and returns an Observable emitting the pieces one by one.
 */
package app.network.mapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class PipeListMapper<T, R> implements Function {
    public static final PipeListMapper INSTANCE = new PipeListMapper<>();

    @Override
    public final Object apply(Object value) {
        String text = (String) value;
        if (text != null) {
            // Pipes are stripped before splitting, so "|a|,|b|" yields a and b; empty pieces from
            // adjacent commas are kept.
            List list = StringsKt.split(StringsKt.replace(text, "|", "", false), new String[]{","}, false, 0);
            return Observable.fromIterable(list);
        }
        Intrinsics.checkParameterIsNotNull(text, "it");
        throw null;
    }
}
