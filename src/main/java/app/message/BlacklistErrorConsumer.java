/*
 * Shared, stateless error handler for the blacklist request that shows a failure toast and ignores
 * the error's details.
 */
package app.message;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class BlacklistErrorConsumer<T> implements Consumer {
    public static final BlacklistErrorConsumer INSTANCE = new BlacklistErrorConsumer<>();

    @Override
    public void accept(Object error) {
        ToastUtils.show("拉黑失败");
    }
}
