/*
 * Relays a tap on a paged program row to the click subject of the adapter that bound it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.program.store.Program;

import io.reactivex.subjects.PublishSubject;

public final class ProgramPagedClickListener implements View.OnClickListener {
    public final ProgramPagedAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public final void onClick(View view) {
        PublishSubject<Program> clickSubject = ProgramPagedAdapter.getClickSubject(this.adapter);
        // The position is read at click time through getBindingAdapterPosition, so a row that
        // moved after binding still reports the entry it now shows.
        clickSubject.onNext(ProgramPagedAdapter.getProgramAt(this.adapter, this.holder.getBindingAdapterPosition()));
    }

    public ProgramPagedClickListener(ProgramPagedAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
