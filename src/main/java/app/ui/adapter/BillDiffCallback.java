/*
 * Tells DiffUtil that two bills are the same row when both phone and code match, with null
 * matching null, and redraws that row unless the bills are equal by equals.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.braravel.obdavex.data.model.Bill;

import java.util.Objects;

public final class BillDiffCallback extends DiffUtil.ItemCallback<Bill> {
    public boolean areItemsTheSame(Bill oldItem, Bill newItem) {
        return Objects.equals(oldItem.getPhone(), newItem.getPhone()) && Objects.equals(oldItem.getCode() , newItem.getCode()) ;
    }

    public boolean areContentsTheSame(Bill oldItem, Bill newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
