/*
 * Matches paged program rows by id, unlike the list adapter's pid matching, and redraws a matched
 * row only when equals finds a change.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.program.store.Program;

import java.util.Objects;

/**
 * Program PagedList DiffCallback
 */
public final class ProgramPagedDiffCallback extends DiffUtil.ItemCallback<Program> {

    @Override
    public boolean areItemsTheSame(Program oldItem, Program newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Program oldItem, Program newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
