/*
 * Returns a chosen Program to the caller of ProgramActivity: it goes into a result Intent under
 * the "bill" key, the result is marked RESULT_OK, and the activity finishes.
 */
package app.obdavex.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.braravel.obdavex.ui.ProgramActivity;

import app.program.store.Program;
import io.reactivex.functions.Consumer;

public final class ProgramResultConsumer<T> implements Consumer<Program> {
    public final ProgramActivity activity;

    public ProgramResultConsumer(ProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Program program) {
        Intent data = new Intent();
        data.putExtra("bill", program);
        // The result is set before finish so that it is delivered to the caller.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
