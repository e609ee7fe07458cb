package app.obdavex.callbacks;

import com.braravel.obdavex.ui.SuggestionListActivity;

/**
 * Handles a failed page load.
 */
public final class SuggestionLoadErrorConsumer<T> implements d.a.d.c_2<Throwable>
{
    public final SuggestionListActivity activity;

    public SuggestionLoadErrorConsumer(SuggestionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        c.d.a.b.c_2.b(throwable);

        // 加载失败时回退页码
        if (SuggestionListActivity.getPageNumber(activity) != 1) {
            SuggestionListActivity.setPageNumber(activity, SuggestionListActivity.getPageNumber(activity) - 1);
        }
        c.d.a.b.f_2.a("加载数据失败", new Object[0]);
    }
}
