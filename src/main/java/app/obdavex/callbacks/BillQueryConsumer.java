/*
 * Handles one page of bill results: it records whether more pages remain, appends the page's bills
 * to the activity's list, pushes a copy to the adapter and asks it to redraw, and shows a no-data
 * toast when the first page is empty.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import com.braravel.obdavex.data.model.Bill;
import com.braravel.obdavex.data.model.BillResponse;
import com.braravel.obdavex.ui.BillActivity;

import java.util.ArrayList;
import java.util.List;

public final class BillQueryConsumer<T> implements Consumer<BillResponse>
{
    public final BillActivity activity;

    public BillQueryConsumer(BillActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(BillResponse resp) {
        int pageCount = resp.getPageCount();
        // More pages remain unless the current page equals the page count: page 2 of 3 gives true,
        // page 3 of 3 gives false.
        BillActivity.setHasMore(activity, BillActivity.getPage(activity) != pageCount);
        List<Bill> data = resp.getData();
        BillActivity.getBills(activity).addAll(data);
        BillActivity.getAdapter(activity).submitList(new ArrayList<>(BillActivity.getBills(activity))); // a copy: the adapter ignores the list instance it already holds

        // 尝试刷新
        BillActivity.getAdapter(activity).notifyDataSetChanged();

        // 查询到空的数据给用户通知
        if (BillActivity.getPage(activity) == 1 && resp.getData().isEmpty()) {
            ToastUtils.show("暂无数据");
        }

    }

}
