/*
 * Matches home-function rows by id alone, and redraws a matched row only when equals finds a
 * difference in id, icon or name.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * 首页功能列表 DiffCallback
 */
public final class IndexFuncDiffCallback extends DiffUtil.ItemCallback<IndexFunc> {
    @Override
    public boolean areContentsTheSame(IndexFunc oldItem, IndexFunc newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(IndexFunc oldItem, IndexFunc newItem) {
        return oldItem.id == newItem.id;
    }
}
