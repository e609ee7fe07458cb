package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgramClickListener implements View.OnClickListener {
    public final ProgramAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * Emits the item at the holder's position at the moment of the click.
     */
    public final void onClick(View view) {
        ProgramAdapter.getClickSubject(this.adapter).onNext(ProgramAdapter.getProgramAt(this.adapter, this.holder.getBindingAdapterPosition()));
    }

    public ProgramClickListener(ProgramAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
