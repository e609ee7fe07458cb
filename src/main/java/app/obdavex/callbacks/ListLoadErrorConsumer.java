/*
 * Shared stateless error handler: any Throwable only produces a load-failure toast, with nothing
 * logged and no state changed.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public final class ListLoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final ListLoadErrorConsumer INSTANCE = new ListLoadErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show("数据加载失败");
    }
}
