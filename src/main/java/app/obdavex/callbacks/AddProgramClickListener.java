/*
 * Starts ProgramAddActivity from the held ProgramActivity whenever the bound view is clicked.
 */
package app.obdavex.callbacks;

import android.content.Intent;
import android.view.View;

import com.braravel.obdavex.ui.ProgramActivity;
import com.braravel.obdavex.ui.ProgramAddActivity;

public final class AddProgramClickListener implements View.OnClickListener {
    public final ProgramActivity activity;

    public AddProgramClickListener(ProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The held activity is the Intent context, so the new screen joins that activity's task.
        activity.startActivity(new Intent(activity, ProgramAddActivity.class));
    }
}
