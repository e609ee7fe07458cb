/*
 * Click handler that forwards any click to the recharge screen's triggerRechargeQr helper,
 * ignoring which view was clicked.
 */
package app.obdavex.callbacks;

import android.view.View;

import com.braravel.obdavex.ui.RechargeActivity;

public final class RechargeClickListener implements View.OnClickListener
{
    public final RechargeActivity activity;

    public RechargeClickListener(RechargeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        RechargeActivity.triggerRechargeQr(activity);
    }
}
