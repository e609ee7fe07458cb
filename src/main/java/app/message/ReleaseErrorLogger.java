/*
 * Stateless error consumer for release requests that ignores the Throwable and only shows the
 * release-failed toast.
 */
package app.message;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class ReleaseErrorLogger<T> implements Consumer<Throwable> {
    public static final ReleaseErrorLogger INSTANCE = new ReleaseErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show("释放失败");
    }
}
