package app.obdavex.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.res2.ResourceIds;
import com.braravel.obdavex.ui.BillActivity;

import java.util.Locale;

/**
 * Takes the picked date to the activity: stored as yyyy-MM-dd, shown, and loaded from page 1.
 */
public final class BillDateSelectCallback implements DatePickerDialog.OnDateSetListener
{
    public final BillDateClickListener owner;

    public BillDateSelectCallback(BillDateClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The dialog counts months from 0.
        String time = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth);
        BillActivity.setTime(owner.activity, time);
        ((TextView) owner.activity.findViewCached(ResourceIds.tv_time)).setText(time);
        BillActivity.refresh(owner.activity);
    }
}
