package app.ui.adapter;

import android.view.View;

public final class IndexFuncClickListener implements View.OnClickListener {
    public final IndexFuncAdapter adapter;
    public final int position;

    /**
     * Looks up the item at the position captured at bind time and pushes it to the adapter's click
     * subject.
     */
    public final void onClick(View view) {
        IndexFuncAdapter.getClickSubject(this.adapter).onNext(IndexFuncAdapter.getIndexFuncAt(this.adapter, this.position));
    }

    public IndexFuncClickListener(IndexFuncAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
