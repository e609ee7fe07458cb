/*
 * Click handler that forwards any click to the password screen's attemptSubmit, ignoring the
 * clicked view.
 */
package app.obdavex.callbacks;

import android.view.View;

import com.braravel.obdavex.ui.UpdatePasswordActivity;

public final class UpdatePasswordClickListener implements View.OnClickListener
{
    public final UpdatePasswordActivity activity;

    public UpdatePasswordClickListener(UpdatePasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.attemptSubmit();
    }
}
