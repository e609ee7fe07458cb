/*
 * Lists Program entries, showing each one's toString text in a ProgramViewHolder, and publishes
 * taps on clickSubject. On bind each row gets a ProgramClickListener, which uses getProgramAt and
 * getClickSubject to emit the entry at the row's position at the moment of the tap.
 * ProgramDiffCallback matches rows by pid.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.program.store.Program;

import io.reactivex.subjects.PublishSubject;

/**
 * RecyclerView Program.
 */
public final class ProgramAdapter extends ListAdapter<Program, ProgramViewHolder> {
    /**
     * 点击 Subject
     */
    public final PublishSubject<Program> clickSubject;

    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        Program program = this.getItem(position);
        holder.nameView.setText(program.toString());
        holder.itemView.setOnClickListener(new ProgramClickListener(this, holder));
    }

    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProgramViewHolder(parent);
    }

    public ProgramAdapter() {
        super(diffCallback);
        // Created per adapter, so each adapter instance has its own stream of taps.
        this.clickSubject = PublishSubject.create();
    }

    public static final Program getProgramAt(ProgramAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final PublishSubject<Program> getClickSubject(ProgramAdapter adapter) {
        return adapter.clickSubject;
    }

    public static final ProgramDiffCallback diffCallback;

    static {
        diffCallback = new ProgramDiffCallback();
    }
}
