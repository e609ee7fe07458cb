/*
 * LiveData observer that hands each emitted List straight to the ProgramAdapter through
 * submitList; the raw List type leaves element types unchecked here.
 */
package app.obdavex.callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.adapter.ProgramAdapter;

public final class ListSubmitObserver<T> implements Observer<List> {
    public final ProgramAdapter adapter;

    public ListSubmitObserver(ProgramAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List list) {
        adapter.submitList(list);
    }
}
