/*
 * Shared stateless error handler: any Throwable only produces a load-failure toast, and the error
 * is neither logged nor rethrown.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public final class DataLoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final DataLoadErrorConsumer INSTANCE = new DataLoadErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show("数据加载失败");
    }
}
