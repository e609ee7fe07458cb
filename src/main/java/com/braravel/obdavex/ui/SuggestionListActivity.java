/*
 * Shows suggestions as a paged RecyclerView list. onCreate sets up the adapter and divider, resets
 * to page 1 with an empty list and loads that page; loadSuggestions sends the current page number
 * with the session token and passes results to SuggestionListConsumer and failures to
 * SuggestionLoadErrorConsumer on the main thread. Static accessors expose pageNumber, hasMore,
 * suggestions and adapter to code outside the class, and loadMore advances the page before
 * loading.
 */
package com.braravel.obdavex.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.ToastUtils;
import app.network.mapper.ObdaVexRepository;
import app.api.ApiService;
import app.main.core.session.UserSession;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.SuggestionListConsumer;
import app.obdavex.callbacks.SuggestionLoadErrorConsumer;
import app.obdavex.callbacks.SuggestionScrollListener;
import app.ui.adapter.SuggestionAdapter;

import com.braravel.obdavex.R;
import com.braravel.obdavex.data.model.Suggestion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class SuggestionListActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_suggestion_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "建议列表";
    }

    /**
     * When hasMore is false, no request is made. Otherwise the page advances and the list is
     * kept, so the new page is appended to it. For example, from page 2 a call requests page 3
     * and keeps pages 1 and 2.
     */
    public static final void loadMore(SuggestionListActivity activity) {
        if (!activity.hasMore) {
            ToastUtils.show("没有更多数据");
        } else {
            activity.pageNumber++;
            activity.loadSuggestions();
        }
    }

    public final void loadSuggestions() {
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        // The page is read when the request is built, so a later change to pageNumber does not
        // alter a request already sent.
        int pageNumber = this.pageNumber;
        ApiService apiService = repository.obdaVexApi;
        // The token is read from the session on each call, so every page request uses the
        // session's token as it stands at that moment.
        String token = UserSession.Companion.getInstance().getToken();
        Disposable disposable = apiService.getSuggestions(pageNumber, token).observeOn(AndroidSchedulers.mainThread()).subscribe(new SuggestionListConsumer(this), new SuggestionLoadErrorConsumer(this));
        addDisposable(disposable);
    }

    /**
     * getSuggestions returns this same list, not a copy, and onCreate clears it before the first
     * load.
     */
    public final ArrayList<Suggestion> suggestions = new ArrayList<>();
    /**
     * Pages start at 1, and hasMore starts true so the first loadMore is allowed. Code outside the
     * class updates both through the static setters.
     */
    public int pageNumber = 1;
    public boolean hasMore = true;

    /**
     * Null until onCreate creates it; getAdapter returns null before then.
     */
    public SuggestionAdapter adapter;

    public static final SuggestionAdapter getAdapter(SuggestionListActivity activity) {
        return activity.adapter;
    }

    public static final void setPageNumber(SuggestionListActivity activity, int pageNumber) {
        activity.pageNumber = pageNumber;
    }

    public static final void setHasMore(SuggestionListActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }

    public static final ArrayList getSuggestions(SuggestionListActivity activity) {
        return activity.suggestions;
    }

    public static final int getPageNumber(SuggestionListActivity activity) {
        return activity.pageNumber;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new SuggestionAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.list);
        recyclerView.setAdapter(this.adapter);
        // DividerItemDecoration.VERTICAL draws a line between rows of a vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // parseColor takes the #RRGGBB form and throws IllegalArgumentException on text it cannot
        // parse.
        dividerItemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#dcdcdc")));
        ((RecyclerView) findViewCached(R.id.list)).addItemDecoration(dividerItemDecoration);
        ((RecyclerView) findViewCached(R.id.list)).addOnScrollListener(new SuggestionScrollListener(this));
        // Resetting to page 1 and clearing the list before loading makes the first request fetch
        // page 1 into an empty list, whatever the fields held.
        this.pageNumber = 1;
        this.suggestions.clear();
        loadSuggestions();
    }
}
