/*
 * Feeds the data list of each received InviteResponse into the held InviteAdapter through
 * submitList, with no filtering or error handling.
 */
package app.obdavex.callbacks;

import com.braravel.obdavex.data.model.InviteResponse;

import app.ui.adapter.InviteAdapter;
import io.reactivex.functions.Consumer;

public final class InviteListConsumer<T> implements Consumer<InviteResponse> {
    public final InviteAdapter adapter;

    @Override
    public void accept(InviteResponse it) {
        this.adapter.submitList(it.getData());
    }

    public InviteListConsumer(InviteAdapter adapter) {
        this.adapter = adapter;
    }
}
