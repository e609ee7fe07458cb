/*
 * Pages Program entries into a RecyclerView: PagedListAdapter serves items from a submitted
 * PagedList, each row shows the entry's toString text in a ProgramPagedViewHolder, and taps reach
 * clickSubject through ProgramPagedClickListener. ProgramPagedDiffCallback matches rows by id.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;

import app.program.store.Program;

import io.reactivex.subjects.PublishSubject;

/**
 * RecyclerView Program.
 */
public final class ProgramPagedAdapter extends PagedListAdapter<Program, ProgramPagedViewHolder> {
    /**
     * 点击 Subject
     */
    public final PublishSubject<Program> clickSubject;

    public ProgramPagedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProgramPagedViewHolder(parent);
    }

    public void onBindViewHolder(ProgramPagedViewHolder holder, int position) {
        Program program = this.getItem(position);
        holder.nameView.setText(program.toString());
        holder.itemView.setOnClickListener(new ProgramPagedClickListener(this, holder));
    }

    public ProgramPagedAdapter() {
        super(diffCallback);
        // Each adapter owns its subject, and a PublishSubject hands subscribers only the taps made
        // after they subscribe.
        this.clickSubject = PublishSubject.create();
    }

    public static final Program getProgramAt(ProgramPagedAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final PublishSubject<Program> getClickSubject(ProgramPagedAdapter adapter) {
        return adapter.clickSubject;
    }

    public static final ProgramPagedDiffCallback diffCallback;

    static {
        diffCallback = new ProgramPagedDiffCallback();
    }
}
