/*
 * Shared error handler that ignores the throwable's details and shows a fixed add-project-failed
 * toast.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public final class ProgramAddErrorConsumer<T> implements Consumer<Throwable>
{
    public final static ProgramAddErrorConsumer INSTANCE = new ProgramAddErrorConsumer();

    @Override
    public void accept(Throwable t) {
        ToastUtils.show("添加项目失败");

    }

}
