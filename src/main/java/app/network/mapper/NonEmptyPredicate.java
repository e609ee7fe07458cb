package app.network.mapper;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyPredicate<T> implements Predicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return !TextUtils.isEmpty(str);
        }
        Intrinsics.checkParameterIsNotNull(str, "it");
        throw null;
    }
}
