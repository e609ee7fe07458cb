/*
 * Shared error handler that drops the throwable and only shows a submit-failed toast.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public final class SubmitErrorConsumer<T> implements Consumer<Throwable>
{
    public final static SubmitErrorConsumer INSTANCE = new SubmitErrorConsumer();

    @Override
    public void accept(Throwable throwable) {

        // 提示用户提交失败
        ToastUtils.show("提交失败");

    }
}
