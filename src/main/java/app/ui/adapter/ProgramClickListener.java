package app.ui.adapter;

import android.view.View;

public final class ProgramClickListener implements View.OnClickListener {
    public final ProgramAdapter adapter;
    public final int position;

    /**
     * Emits the item at the position captured when the row was bound.
     */
    public final void onClick(View view) {
        ProgramAdapter.getClickSubject(this.adapter).onNext(ProgramAdapter.getProgramAt(this.adapter, this.position));
    }

    public ProgramClickListener(ProgramAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
