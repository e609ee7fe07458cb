package app.obdavex.callbacks;

import android.view.View;

import com.braravel.obdavex.ui.BillActivity;

import java.util.List;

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
        b.a.a.b.d_2 dialog = new b.a.a.b.d_2(activity);
        // The parts are read as year, month and day at indices 0 to 2; each must parse as an int,
        // or Integer.valueOf throws NumberFormatException.
        List times = e.h.o.a((CharSequence) BillActivity.getTime(activity), new String[]{"-"}, false, 0, 6);

        BillDateSelectCallback cb = new BillDateSelectCallback(this);

        dialog.ga = new b.a.a.b.a_2(dialog, cb);
        // A dialog with ha set to -1 is rejected before any values are assigned.
        if (dialog.ha == -1) {
            throw new IllegalArgumentException("Date mode invalid");
        } else {

            // 2019 is also the base that the year index below is measured from.
            dialog.ja = 2019;
            dialog.ka = 1;
            dialog.la = 1;
            dialog.j();

            // The year becomes an offset from 2019: "2021-05-10" gives i = 2, m = 5 and day = 10.
            int i = Integer.valueOf((String)times.get(0)) - 2019;
            int mm = Integer.valueOf((String)times.get(1));
            int m = mm;
            int day = Integer.valueOf((String)times.get(2));
            // This check runs again just before the selected values are applied.
            if (dialog.ha != 0) {
                throw new IllegalArgumentException("Date mode invalid");
            }
            b.a.a.d.b_2.a(dialog, "change months and days while set selected");
            dialog.b(i);
            dialog.a(i, m);
            dialog.ba = dialog.a(com.braravel.obdavex.R, i);
            dialog.ca = dialog.a(dialog.S, m);
            dialog.da = dialog.a(dialog.T, day);
            if (dialog.ia != -1) {

                dialog.ea = b.a.a.d.a_2.a(0);
                dialog.fa = b.a.a.d.a_2.a(0);
            }

            dialog.b();

        }
    }
}
