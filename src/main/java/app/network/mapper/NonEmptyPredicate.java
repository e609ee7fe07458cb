/*
 * RxJava filter test that lets through only strings with at least one character, judged by
 * TextUtils.isEmpty.
 */
package app.network.mapper;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyPredicate<T> implements Predicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override
    public final boolean test(Object value) {
        String text = (String) value;
        if (text != null) {
            return !TextUtils.isEmpty(text);
        }
        // A null value is not filtered out: the Kotlin parameter check throws instead of returning
        // false.
        Intrinsics.checkParameterIsNotNull(text, "it");
        throw null;
    }
}
