package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexFuncClickListener implements View.OnClickListener {
    public final IndexFuncAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * Looks up the item at the holder's position when clicked and pushes it to the adapter's click
     * subject.
     */
    public final void onClick(View view) {
        IndexFuncAdapter.getClickSubject(this.adapter).onNext(IndexFuncAdapter.getIndexFuncAt(this.adapter, this.holder.getBindingAdapterPosition()));
    }

    public IndexFuncClickListener(IndexFuncAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
