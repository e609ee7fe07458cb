package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import com.braravel.obdavex.ui.ProgramAddActivity;

/**
 * Error path for collecting; it resets the saving flag so the screen does not stay busy.
 */
public final class CollectErrorConsumer<T> implements Consumer<Throwable>
{
    public final ProgramAddActivity activity;

    public CollectErrorConsumer(ProgramAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {

        ToastUtils.show("收藏失败");
        ProgramAddActivity.setSaving(activity, false);
    }
}
