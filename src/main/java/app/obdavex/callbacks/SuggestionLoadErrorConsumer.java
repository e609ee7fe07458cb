/*
 * Error path for loading a suggestion page: it logs the error, steps the page number back by one
 * unless it is already 1, and shows a load-failed toast.
 */
package app.obdavex.callbacks;

import app.utils.LogUtils;
import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import com.braravel.obdavex.ui.SuggestionListActivity;

public final class SuggestionLoadErrorConsumer<T> implements Consumer<Throwable>
{
    public final SuggestionListActivity activity;

    public SuggestionLoadErrorConsumer(SuggestionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.logError(throwable);

        // 加载失败时回退页码
        if (SuggestionListActivity.getPageNumber(activity) != 1) {
            // A failed page 3 leaves the number at 2; page 1 is left as it is.
            SuggestionListActivity.setPageNumber(activity, SuggestionListActivity.getPageNumber(activity) - 1);
        }
        ToastUtils.show("加载数据失败");
    }
}
