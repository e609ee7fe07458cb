/*
 * Lists Invite records: InviteViewHolder inflates each row, and binding copies name, ret time, zsl
 * and state into its four text views. InviteDiffCallback lets ListAdapter update only changed rows
 * when a new list is submitted.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.braravel.obdavex.data.model.Invite;

/**
 * RecyclerView 邀请列表 Adapter.
 */
public final class InviteAdapter extends ListAdapter<Invite, InviteViewHolder> {
    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InviteViewHolder(parent);
    }

    public void onBindViewHolder(InviteViewHolder holder, int position) {
        Invite invite = this.getItem(position);
        holder.nameView.setText(invite.getName());
        holder.timeView.setText(invite.getRetTime());
        holder.moneyView.setText(invite.getZsl());
        holder.stateView.setText(invite.getState());
    }

    public InviteAdapter() {
        super(diffCallback);
    }

    public static final InviteDiffCallback diffCallback;

    static {
        diffCallback = new InviteDiffCallback();
    }
}
