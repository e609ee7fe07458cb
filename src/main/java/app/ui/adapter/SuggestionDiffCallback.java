/*
 * Matches feedback rows by id and redraws a matched row only when the two suggestions differ by
 * equals.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.braravel.obdavex.data.model.Suggestion;

import java.util.Objects;

public final class SuggestionDiffCallback extends DiffUtil.ItemCallback<Suggestion> {
    public boolean areItemsTheSame(Suggestion oldItem, Suggestion newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public boolean areContentsTheSame(Suggestion oldItem, Suggestion newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
