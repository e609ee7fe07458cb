/*
 * Requests more bills from BillActivity whenever a scroll event leaves the adapter's final row
 * visible.
 */
package app.obdavex.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braravel.obdavex.ui.BillActivity

class BillScrollListener(private val activity: BillActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Throws ClassCastException unless the layout manager is a LinearLayoutManager or a
        // subclass of it.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Load more bills once the last item is visible
        if (layoutManager.findLastVisibleItemPosition() == activity.adapter.itemCount - 1) {
            BillActivity.loadMore(activity)
        }
    }
}
