/*
 * Matches program rows by pid, then redraws a matched row only when equals reports a change
 * between the old and new program.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.program.store.Program;

import java.util.Objects;

/**
 * 套餐列表 DiffCallback
 * 高效绘制 RecyclerView 列表项
 */
public final class ProgramDiffCallback extends DiffUtil.ItemCallback<Program> {

    @Override
    public boolean areItemsTheSame(Program oldItem, Program newItem) {
        return oldItem.getPid() == newItem.getPid();
    }

    @Override
    public boolean areContentsTheSame(Program oldItem, Program newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
