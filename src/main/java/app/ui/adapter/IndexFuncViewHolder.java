/*
 * Inflates one index_func_item row and looks up the name text and icon image that the adapter
 * fills on each bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravel.obdavex.R;

/**
 * 首页功能列表 RecyclerView.ViewHolder
 */
public final class IndexFuncViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView iconView;

    public IndexFuncViewHolder(ViewGroup parent) {
        // The false flag leaves adding the row to RecyclerView, while parent still supplies layout
        // params for the row's root.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.index_func_item, parent, false));
        this.nameView = this.itemView.findViewById(R.id.func_name);
        this.iconView = this.itemView.findViewById(R.id.func_icon);
    }
}
