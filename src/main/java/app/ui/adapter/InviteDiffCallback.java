/*
 * Treats two invites as the same row when name and ret time both match, null matching null, and
 * redraws that row unless the invites are equal by equals.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.braravel.obdavex.data.model.Invite;

import java.util.Objects;

public final class InviteDiffCallback extends DiffUtil.ItemCallback<Invite> {
    public boolean areItemsTheSame(Invite oldItem, Invite newItem) {
        return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getRetTime() , newItem.getRetTime()) ;
    }

    public boolean areContentsTheSame(Invite oldItem, Invite newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
