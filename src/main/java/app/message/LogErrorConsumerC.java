package app.message;

import app.utils.LogUtils;

import d.a.d.c_2;

public final class LogErrorConsumerC<T> implements c_2 {
    public static final LogErrorConsumerC INSTANCE = new LogErrorConsumerC<>();

    @Override
    public void accept(Object o) {
        LogUtils.error((Throwable) o);
    }
}
