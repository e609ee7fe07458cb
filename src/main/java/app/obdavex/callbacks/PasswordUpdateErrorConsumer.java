/*
 * Shared stateless error handler for a password change request: any Throwable only shows an
 * update-failure toast, with no logging.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public final class PasswordUpdateErrorConsumer<T> implements Consumer<Throwable> {
    public static final PasswordUpdateErrorConsumer INSTANCE = new PasswordUpdateErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show("修改失败");
    }
}
