package app.network.mapper;

import android.text.TextUtils;

import d.a.d.e_2;
import e.d.b.h_2;

public final class NonEmptyPredicate<T> implements e_2<T> {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return !TextUtils.isEmpty(str);
        }
        h_2.a("it");
        throw null;
    }
}
