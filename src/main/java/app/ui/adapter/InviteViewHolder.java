/*
 * Inflates one invite_item row and keeps its four text views for the adapter to fill.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravel.obdavex.R;

/**
 * 邀请列表 ViewHolder
 */

public final class InviteViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run right after the super constructor assigns itemView, so these lookups
     * search the freshly inflated row.
     */
    public final TextView nameView = this.itemView.findViewById(R.id.tv_name);

    public final TextView timeView = this.itemView.findViewById(R.id.tv_time);

    public final TextView moneyView = this.itemView.findViewById(R.id.tv_money);

    public final TextView stateView = this.itemView.findViewById(R.id.tv_state);

    public InviteViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_item, parent, false));
    }
}
