/*
 * Inflates one suggestion_item row without attaching it to the parent and keeps the content, time
 * and reply text views that the adapter sets on each bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravel.obdavex.R;

/**
 * RecyclerView 反馈列表 RecyclerView.ViewHolder
 */
public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final TextView contentView;
    public final TextView timeView;
    public final TextView replyView;

    public SuggestionViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_item, parent, false));
        this.contentView = this.itemView.findViewById(R.id.tv_content);
        this.timeView = this.itemView.findViewById(R.id.tv_time);
        // These lookups come after super returns, since itemView is only set by the
        // RecyclerView.ViewHolder constructor.
        this.replyView = this.itemView.findViewById(R.id.tv_reply);
    }
}
