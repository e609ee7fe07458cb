/*
 * Shows Bill records in a RecyclerView: BillViewHolder inflates each row, binding copies phone,
 * code and money into it, and the shared BillDiffCallback lets ListAdapter update only changed
 * rows.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.braravel.obdavex.data.model.Bill;

/**
 * RecyclerView 账单 Adapter.
 */
public final class BillAdapter extends ListAdapter<Bill, BillViewHolder> {
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(parent);
    }

    public void onBindViewHolder(BillViewHolder holder, int position) {
        Bill bill = this.getItem(position);
        holder.phoneView.setText(bill.getPhone());
        holder.codeView.setText(bill.getCode());
        // String.valueOf always hands the view text, whatever type getMoney returns.
        holder.moneyView.setText(String.valueOf(bill.getMoney()));
    }

    public BillAdapter() {
        super(diffCallback);
    }

    public static final BillDiffCallback diffCallback;

    static {
        diffCallback = new BillDiffCallback();
    }
}
