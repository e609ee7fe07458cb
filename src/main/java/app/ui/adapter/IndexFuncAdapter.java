/*
 * Shows home-screen function entries, each row built by IndexFuncViewHolder with the entry's name
 * and icon, and reports taps through clickSubject. Binding attaches an IndexFuncClickListener that
 * uses the static helpers getIndexFuncAt and getClickSubject to push the tapped entry into the
 * subject. Subscribers receive only taps made after they subscribe.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import io.reactivex.subjects.PublishSubject;

/**
 * RecyclerView 首页功能 Adapter.
 */
public final class IndexFuncAdapter extends ListAdapter<IndexFunc, IndexFuncViewHolder> {

    /**
     * 首页功能项点击 Subject
     */
    public final PublishSubject<IndexFunc> clickSubject;

    public IndexFuncViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndexFuncViewHolder(parent);
    }

    public void onBindViewHolder(IndexFuncViewHolder holder, int position) {
        IndexFunc indexFunc = this.getItem(position);
        holder.nameView.setText(indexFunc.name);
        holder.iconView.setImageResource(indexFunc.icon);
        // The listener resolves the position when clicked, so a row moved after binding still
        // reports the entry it now shows.
        holder.itemView.setOnClickListener(new IndexFuncClickListener(this, holder));
    }

    public IndexFuncAdapter() {
        super(diffCallback);
        this.clickSubject = PublishSubject.create();
    }

    public static final IndexFunc getIndexFuncAt(IndexFuncAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final PublishSubject<IndexFunc> getClickSubject(IndexFuncAdapter adapter) {
        return adapter.clickSubject;
    }

    public static final IndexFuncDiffCallback diffCallback;

    static {
        diffCallback = new IndexFuncDiffCallback();
    }
}
