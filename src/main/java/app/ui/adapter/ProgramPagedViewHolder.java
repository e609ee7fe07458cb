/*
 * Inflates one program_item row, leaving attachment to RecyclerView, and keeps its program_name
 * text view, which the paged adapter fills with each program's text.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravel.obdavex.R;

public final class ProgramPagedViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public ProgramPagedViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.program_item, parent, false));
        this.nameView = this.itemView.findViewById(R.id.program_name);
    }
}
