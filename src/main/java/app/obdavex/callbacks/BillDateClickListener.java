package app.obdavex.callbacks;

import android.app.DatePickerDialog;
import android.view.View;

import com.braravel.obdavex.ui.BillActivity;

import java.util.GregorianCalendar;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Opens a date dialog that starts at the bill date currently set on the activity.
 */
public final class BillDateClickListener implements View.OnClickListener
{
    public final BillActivity activity;

    public BillDateClickListener(BillActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        // 显示一个日期选择对话框
        // The parts are read as year, month and day at indices 0 to 2; each must parse as an int,
        // or Integer.valueOf throws NumberFormatException.
        List parts = StringsKt.split(BillActivity.getTime(activity), new String[]{"-"}, false, 0);

        BillDateSelectCallback callback = new BillDateSelectCallback(this);

        // "2021-05-10" gives year = 2021, month = 5 and day = 10.
        int year = Integer.valueOf((String)parts.get(0));
        int month = Integer.valueOf((String)parts.get(1));
        int day = Integer.valueOf((String)parts.get(2));
        // The dialog counts months from 0; the earliest date offered is 2019-01-01.
        DatePickerDialog dialog = new DatePickerDialog(activity, callback, year, month - 1, day);
        dialog.getDatePicker().setMinDate(new GregorianCalendar(2019, 0, 1).getTimeInMillis());
        dialog.show();
    }
}
