package app.obdavex.callbacks;

import com.braravel.obdavex.ui.ProgramAddActivity;

/**
 * Error path for collecting; it resets the searching flag so the screen does not stay busy.
 */
public final class CollectErrorConsumer<T> implements d.a.d.c_2<Throwable>
{
    public final ProgramAddActivity activity;

    public CollectErrorConsumer(ProgramAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {

        c.d.a.b.f_2.a("收藏失败", new Object[0]);
        ProgramAddActivity.setSearching(activity, false);
    }
}
