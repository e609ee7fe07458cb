/*
 * Lists feedback Suggestion records, filling each SuggestionViewHolder with content, time and
 * reply text. SuggestionDiffCallback matches rows by id when a new list is submitted.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.braravel.obdavex.data.model.Suggestion;

/**
 * RecyclerView 反馈列表 Adapter.
 */
public final class SuggestionAdapter extends ListAdapter<Suggestion, SuggestionViewHolder> {
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(parent);
    }

    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        Suggestion suggestion = getItem(position);
        holder.contentView.setText(suggestion.getContent());
        holder.timeView.setText(suggestion.getTime());

        // TextUtils.isEmpty covers both null and an empty string, so a suggestion with no reply
        // shows the fixed placeholder text instead of a blank line.
        CharSequence reply = !TextUtils.isEmpty(suggestion.getReply()) ? suggestion.getReply() : "未回复";
        holder.replyView.setText(reply);
    }

    public SuggestionAdapter() {
        super(diffCallback);
    }

    public static final SuggestionDiffCallback diffCallback;

    static {
        diffCallback = new SuggestionDiffCallback();
    }
}
