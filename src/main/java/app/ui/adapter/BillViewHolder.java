/*
 * Inflates one bill_item row and keeps the three text views the adapter writes on each bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravel.obdavex.R;

/**
 * 账单列表 ViewHolder
 */

public final class BillViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after the super constructor has set itemView, so these lookups search
     * the freshly inflated row.
     */
    public final TextView phoneView = this.itemView.findViewById(R.id.tv_phone);

    public final TextView codeView = this.itemView.findViewById(R.id.tv_code);

    public final TextView moneyView = this.itemView.findViewById(R.id.tv_money);

    public BillViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item, parent, false));
    }
}
