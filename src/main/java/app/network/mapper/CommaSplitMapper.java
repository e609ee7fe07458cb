/*
 * RxJava mapping step that turns a comma-separated string into a list of its pieces; getCityList
 * applies it to the sub-area reply.
 */
package app.network.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommaSplitMapper<T, R> implements Function {
    public static final CommaSplitMapper INSTANCE = new CommaSplitMapper<>();

    @Override
    public final Object apply(Object value) {
        String text = (String) value;
        if (text != null) {
            // Splits on every comma with no limit and keeps empty pieces, so "a,b," yields a, b
            // and an empty string.
            return StringsKt.split(text, new String[]{","}, false, 0);
        }
        Intrinsics.checkParameterIsNotNull(text, "it");
        throw null;
    }
}
