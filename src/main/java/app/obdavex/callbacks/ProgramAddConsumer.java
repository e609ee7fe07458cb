/*
 * Passes each program the stream emits to the add screen's addProgram helper, unchanged.
 */
package app.obdavex.callbacks;

import io.reactivex.functions.Consumer;
import app.program.store.Program;
import com.braravel.obdavex.ui.ProgramAddActivity;

public final class ProgramAddConsumer<T> implements Consumer<Program>
  {
    public final ProgramAddActivity activity;

    public ProgramAddConsumer(ProgramAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(final Program it) {

        ProgramAddActivity.addProgram(activity, it);

    }
}
