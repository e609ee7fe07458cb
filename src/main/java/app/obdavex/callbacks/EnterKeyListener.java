/*
 * Lets the Enter key run the program search in ProgramAddActivity, passing along the view that
 * received the key.
 */
package app.obdavex.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.braravel.obdavex.ui.ProgramAddActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener implements View.OnKeyListener {
    public final ProgramAddActivity activity;

    public EnterKeyListener(ProgramAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Only key-down counts, so one press searches once and not again on key-up; true consumes
        // it, and other keys return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            ProgramAddActivity.onSearchAction(activity, v);
            return true;
        }
        return false;
    }
}
