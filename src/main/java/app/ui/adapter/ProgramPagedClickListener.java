package app.ui.adapter;

import android.view.View;

import app.program.store.Program;

import io.reactivex.subjects.PublishSubject;

public final class ProgramPagedClickListener implements View.OnClickListener {
    public final ProgramPagedAdapter adapter;
    public final int position;

    /**
     * On a paged adapter, getItem also asks the PagedList to load data around the clicked
     * position.
     */
    public final void onClick(View view) {
        PublishSubject<Program> clickSubject = ProgramPagedAdapter.getClickSubject(this.adapter);
        Program program = ProgramPagedAdapter.getProgramAt(this.adapter, this.position);
        clickSubject.onNext(program);
    }

    public ProgramPagedClickListener(ProgramPagedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
