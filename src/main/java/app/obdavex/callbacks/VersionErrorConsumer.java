/*
 * If the version request fails, a toast reports it and launch continues through navigateNext, so
 * this error path does not block startup.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import com.braravel.obdavex.ui.LaunchActivity;
import io.reactivex.functions.Consumer;

public final class VersionErrorConsumer<T> implements Consumer<Throwable> {
    public final LaunchActivity activity;

    @Override
    public void accept(Throwable error) {
        ToastUtils.show("获取版本信息失败");
        this.activity.navigateNext();
    }

    public VersionErrorConsumer(LaunchActivity activity) {
        this.activity = activity;
    }
}
