/*
 * Asks SuggestionListActivity for the next page whenever a scroll event finds the adapter's last
 * row visible.
 */
package app.obdavex.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braravel.obdavex.ui.SuggestionListActivity

class SuggestionScrollListener(private val activity: SuggestionListActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Load the next page once the last item is visible
        if (layoutManager.findLastVisibleItemPosition() == activity.adapter.itemCount - 1) {
            // E.g. with 10 items this fires at position 9; an empty list also matches, since both
            // sides are -1.
            SuggestionListActivity.loadMore(activity)
        }
    }
}
