/*
 * Inflates the same program_item layout as the paged holder and keeps its program_name text view
 * for ProgramAdapter to fill with each program's text.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravel.obdavex.R;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public ProgramViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.program_item, parent, false));
        this.nameView = this.itemView.findViewById(R.id.program_name);
    }
}
