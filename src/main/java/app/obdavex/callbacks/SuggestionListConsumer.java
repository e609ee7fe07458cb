/*
 * Handles one page of suggestions: it records whether more pages remain, appends the page's items
 * to the activity's list, pushes a copy of that list to the adapter, and shows a no-data toast
 * when the first page is empty.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import com.braravel.obdavex.data.model.Suggestion;
import com.braravel.obdavex.data.model.SuggestionResponse;
import com.braravel.obdavex.ui.SuggestionListActivity;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionListConsumer<T> implements Consumer<SuggestionResponse>
{
    public final SuggestionListActivity activity;

    public SuggestionListConsumer(SuggestionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(SuggestionResponse it) {
        int pageCount = it.getPageCount();
        // More pages remain unless the current page number equals the page count: page 1 of 4
        // gives true, page 4 of 4 gives false.
        SuggestionListActivity.setHasMore(activity, SuggestionListActivity.getPageNumber(activity) != pageCount);
        List<Suggestion> data = it.getData();
        SuggestionListActivity.getSuggestions(activity).addAll(data);
        SuggestionListActivity.getAdapter(activity).submitList(new ArrayList<>(SuggestionListActivity.getSuggestions(activity))); // a copy: the adapter ignores the list instance it already holds

        // 查询到空的数据给用户通知
        if (SuggestionListActivity.getPageNumber(activity) == 1 && it.getData().isEmpty()) {
            ToastUtils.show("暂无数据");
        }

    }

}
