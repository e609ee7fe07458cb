package app.message;

import app.utils.LogUtils;

import d.a.d.c_2;

public final class BalanceErrorConsumer<T> implements c_2 {
    public static final BalanceErrorConsumer INSTANCE = new BalanceErrorConsumer<>();

    @Override
    public void accept(Object o) {
        LogUtils.error("获取余额失败", (Throwable) o);
    }
}
