/*
 * Handles a failed bill page load by logging the error, stepping the page counter back and showing
 * a toast.
 */
package app.obdavex.callbacks;

import app.utils.LogUtils;
import app.utils.ToastUtils;
import com.braravel.obdavex.ui.BillActivity;
import io.reactivex.functions.Consumer;

public final class BillLoadErrorConsumer<T> implements Consumer<Throwable> {
    public final BillActivity activity;

    @Override
    public void accept(Throwable it) {
        LogUtils.logError(it);
        // A failed page 3 resets the counter to 2, while page 1 is kept so the counter never drops
        // to 0.
        if (BillActivity.getPage(this.activity) != 1) {
            BillActivity.setPage(this.activity, BillActivity.getPage(this.activity) - 1);
        }
        ToastUtils.show("加载数据失败");
    }

    public BillLoadErrorConsumer(BillActivity activity) {
        this.activity = activity;
    }
}
