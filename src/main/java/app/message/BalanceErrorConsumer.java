/*
 * Shared, stateless error handler for the balance request that only logs the Throwable under a
 * fixed message and leaves the UI unchanged.
 */
package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class BalanceErrorConsumer<T> implements Consumer {
    public static final BalanceErrorConsumer INSTANCE = new BalanceErrorConsumer<>();

    @Override
    public void accept(Object error) {
        LogUtils.error("获取余额失败", (Throwable) error);
    }
}
