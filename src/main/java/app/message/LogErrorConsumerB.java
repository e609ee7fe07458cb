package app.message;

import app.utils.LogUtils;

import d.a.d.c_2;

public final class LogErrorConsumerB<T> implements c_2 {
    public static final LogErrorConsumerB INSTANCE = new LogErrorConsumerB<>();

    @Override
    public void accept(Object o) {
        LogUtils.error((Throwable) o);
    }
}
