/*
 * Shared success handler that ignores the emitted string and only shows a submit-succeeded toast.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public final class SubmitSuccessConsumer<T> implements Consumer<String>
{
    public final static SubmitSuccessConsumer INSTANCE = new SubmitSuccessConsumer();

    @Override
    public void accept(final String it) {

        // 提示用户提交成功
        ToastUtils.show("提交成功");

    }
}
