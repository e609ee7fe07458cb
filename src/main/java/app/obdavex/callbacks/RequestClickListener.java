/*
 * Click handler that hands any click to the request screen's submitRequest helper, ignoring which
 * view was clicked.
 */
package app.obdavex.callbacks;

import android.view.View;

import com.braravel.obdavex.ui.RequestProgramActivity;

public final class RequestClickListener implements View.OnClickListener
{
    public final RequestProgramActivity activity;

    public RequestClickListener(RequestProgramActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        RequestProgramActivity.submitRequest(activity);

    }
}
