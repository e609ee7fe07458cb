package app.obdavex.callbacks;

import com.braravel.obdavex.data.model.Suggestion;
import com.braravel.obdavex.data.model.SuggestionResponse;
import com.braravel.obdavex.ui.SuggestionListActivity;

import java.util.List;

/**
 * Appends one page of suggestions to the list kept on the activity.
 */
public final class SuggestionListConsumer<T> implements d.a.d.c_2<SuggestionResponse>
{
    public final SuggestionListActivity activity;

    public SuggestionListConsumer(SuggestionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(SuggestionResponse it) {
        int pageCount = it.getPageCount();
        // hasMore is cleared only when the current page equals pageCount: page 3 of 3 gives false,
        // page 2 of 3 gives true.
        SuggestionListActivity.setHasMore(activity, SuggestionListActivity.getPageNumber(activity) != pageCount);
        List<Suggestion> data = it.getData();
        // getData() must not be null, or addAll throws.
        SuggestionListActivity.getSuggestions(activity).addAll(data);
        SuggestionListActivity.getAdapter(activity).submitList(SuggestionListActivity.getSuggestions(activity));

        // 查询到空的数据给用户通知
        if (SuggestionListActivity.getPageNumber(activity) == 1 && it.getData().isEmpty()) {
            c.d.a.b.f_2.a("暂无数据", new Object[0]);
        }

    }

}
