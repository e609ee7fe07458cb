package app.message;

import app.utils.LogUtils;

import d.a.d.c_2;

public final class LogErrorConsumerA<T> implements c_2 {
    public static final LogErrorConsumerA INSTANCE = new LogErrorConsumerA<>();

    @Override
    public void accept(Object o) {
        LogUtils.error((Throwable) o);
    }
}
