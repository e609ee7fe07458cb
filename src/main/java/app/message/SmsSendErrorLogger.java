/*
 * Stateless error consumer for SMS send requests that ignores the Throwable and shows the
 * send-failed toast.
 */
package app.message;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class SmsSendErrorLogger<T> implements Consumer<Throwable> {
    public static final SmsSendErrorLogger INSTANCE = new SmsSendErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show("发送短信失败");
    }
}
