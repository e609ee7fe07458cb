/*
 * Lists a day's bill records in a RecyclerView, loading them from the repository one page at a
 * time. page, hasMore, bills and time are shared state. The static helpers let the scroll,
 * date-click and result callback classes read and change it. loadMore and refresh both end in
 * loadBills, which requests whatever time and page currently hold. Each request's subscription is
 * handed to addDisposable.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.BillDateClickListener;
import app.obdavex.callbacks.BillLoadErrorConsumer;
import app.obdavex.callbacks.BillQueryConsumer;
import app.obdavex.callbacks.BillScrollListener;
import app.network.mapper.ObdaVexRepository;
import app.res2.ResourceIds;
import app.ui.adapter.BillAdapter;

import com.blankj.utilcode.util.TimeUtils;
import app.utils.ToastUtils;
import com.braravel.obdavex.R;
import com.braravel.obdavex.data.model.Bill;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Shows bill records one page at a time for a single day. time is held as yyyy-MM-dd, shown in
 * tv_time and passed to getBills as it stands.
 */
public final class BillActivity extends BaseToolbarActivity {
    public BillAdapter adapter;
    public int page = 1;
    /**
     * Starts true and is changed only through setHasMore; loadMore reads it before asking for
     * another page.
     */
    public boolean hasMore = true;
    /**
     * Holds records across pages; onCreate and refresh clear it so a load from page 1 starts from
     * an empty list.
     */
    public final ArrayList<Bill> bills = new ArrayList<>();
    public String time;
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_bill;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "业务记录";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts on today's date, in the same yyyy-MM-dd form that the label shows and getBills
        // receives.
        this.time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        TextView tv_time = (TextView) findViewCached(ResourceIds.tv_time);
        Intrinsics.checkExpressionValueIsNotNull(tv_time, "tv_time");
        String time = this.time;
        if (time == null) Intrinsics.throwUninitializedPropertyAccessException("time");
        tv_time.setText(time);
        adapter = new BillAdapter();
        RecyclerView recyclerView = (RecyclerView) (findViewCached(ResourceIds.bill_list));
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "bill_list");
        BillAdapter adapter = this.adapter;
        if (adapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        recyclerView.setAdapter(adapter);
        ((RecyclerView) findViewCached(ResourceIds.bill_list)).addOnScrollListener(new BillScrollListener(this));
        ((LinearLayout) findViewCached(ResourceIds.time_layout)).setOnClickListener(new BillDateClickListener(this));
        page = 1;
        bills.clear();
        loadBills();
    }
    
    /**
     * Requests the page in page for the day in time. On the main thread, a result goes to
     * BillQueryConsumer and a failure to BillLoadErrorConsumer, and the subscription is registered
     * through addDisposable.
     */
    public final void loadBills() {
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        String time = this.time;
        if (time == null)
            Intrinsics.throwUninitializedPropertyAccessException("time");
        Disposable disposable = repository.getBills(time, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillQueryConsumer(this), new BillLoadErrorConsumer(this));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "subscribe");
        addDisposable(disposable);
    }
    
    /**
     * These static accessors give the callback classes access to this activity's fields.
     * getAdapter and getTime throw if their field has not been set yet.
     */
    public static final BillAdapter getAdapter(BillActivity activity) {
        if (activity.adapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return activity.adapter;
    }
    
    public static final void setPage(BillActivity activity, int page) {
        activity.page = page;
    }
    
    public static final void setTime(BillActivity activity, String time) {
        activity.time = time;
    }
    
    public static final void setHasMore(BillActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }
    
    public static final ArrayList getBills(BillActivity activity) {
        return activity.bills;
    }
    
    public static final int getPage(BillActivity activity) {
        return activity.page;
    }
    
    public static final String getTime(BillActivity activity) {
        String time = activity.time;
        if (time == null)
            Intrinsics.throwUninitializedPropertyAccessException("time");
        return time;
    }
    
    /**
     * When hasMore is false, this only shows a toast and page stays the same. Otherwise page goes
     * up before the load, for example from 1 to 2, and the new page is appended to bills.
     */
    public static final void loadMore(BillActivity activity) {
        if (!activity.hasMore) {
            ToastUtils.show("没有更多数据");
        } else {
            // Raised before the load because loadBills reads page to decide which page to request.
            ++activity.page;
            activity.loadBills();
        }
    }
    
    /**
     * Resets to page 1 and an empty list, but leaves hasMore as it is, so a false from an earlier
     * load still blocks loadMore until setHasMore changes it.
     */
    public static final void refresh(BillActivity activity) {
        activity.page = 1;
        activity.bills.clear();
        activity.loadBills();
    }
}
