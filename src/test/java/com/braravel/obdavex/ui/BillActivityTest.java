/*
 * Tests the business-records screen: paging by scroll, reloading for a picked date, and stepping
 * back after a failed page. open logs a user in, funds the account on the server, and creates
 * eleven of today's records through the repository, so the first page holds 10 and the second
 * holds 1. pick opens the date dialog, checks the date it shows, and confirms a new one. Both
 * tests share the JVM-wide server, so each uses its own user name.
 */
package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.mapper.ObdaVexRepository;

import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    /**
     * Formatted once, at class load, with the default time zone, in the same yyyy-MM-dd form that
     * tv_time shows.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Business records opened by a user who received codes on 11 numbers today (two pages). */
    private static RecyclerView open(String name) throws Exception {
        TestSupport.loggedIn(name);
        TestSupport.server().addBalance(name, "5");
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        for (int i = 0; i < 11; i++) {
            // Alternates project ids: even i gives 1001 and odd i gives 1002, so there are 6 and 5
            // records.
            int xmid = 1001 + i % 2;
            // The first three characters of the reply are dropped and the rest is used as the
            // number.
            String hm = repository.getPhoneNumber(xmid, "", "", 0, 0).blockingFirst().substring(3);
            repository.requestVerificationCode(hm, xmid).blockingFirst();
            repository.requestVerificationCode(hm, xmid).blockingFirst();
            repository.releaseNumber(hm).blockingFirst();
        }
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        assertEquals(TODAY, ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.bill_list);
        // The first page arrives asynchronously; 10 of the 11 records fill it.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        return list;
    }

    private static void pick(RecyclerView list, String shown, int year, int month, int day) {
        BillActivity activity = (BillActivity) list.getContext();
        activity.findViewById(R.id.time_layout).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // DatePicker months are 0-based, so 1 is added for the comparison, while updateDate below
        // takes the 0-based month. For example, 2021, 4, 9 is shown as 2021-05-09.
        assertEquals(shown, String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        dialog.updateDate(year, month, day);
        // The positive button is what hands the date to the dialog's listener; updateDate alone
        // only moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void scrollingPagesThroughTodaysRecords() throws Exception {
        RecyclerView list = open("bill_pages");
        list.scrollBy(0, 100000); // the last row in view asks for page 2
        list.scrollBy(0, -100000); // and back up while it loads: the rows on screen stay
        // Still 10 right after the scrolls: page 2 has not arrived yet, and scrolling back did not
        // clear the list.
        assertEquals(10, list.getAdapter().getItemCount());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11); // page 2 joins page 1
        // page reads 2 once the second page is in.
        assertEquals(2, ((BillActivity) list.getContext()).page);
        list.scrollBy(0, 100000);
        // A third scroll to the end asks beyond the last record, and the screen answers with a
        // toast instead of rows.
        TestSupport.waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickedDateReloadsAndFailedPageStepsBack() throws Exception {
        RecyclerView list = open("bill_dates");
        BillActivity activity = (BillActivity) list.getContext();
        // Month 4 is May under 0-based months, which matches the 2021-05-09 asserted below. That
        // date has no records.
        pick(list, TODAY, 2021, 4, 9);
        TestSupport.waitFor(() -> ShadowToast.showedToast("暂无数据"));
        assertEquals("2021-05-09", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
        String[] today = TODAY.split("-");
        // Back to today. The dialog now shows the date picked before, and the month taken from
        // TODAY is made 0-based by subtracting 1.
        pick(list, "2021-05-09", Integer.parseInt(today[0]), Integer.parseInt(today[1]) - 1, Integer.parseInt(today[2]));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // With the server stopped the next page request fails, and page staying at 1 shows the
        // count was stepped back. The finally block restores the server on its old port for later
        // tests.
        TestSupport.server().stop();
        try {
            list.scrollToPosition(9);
            TestSupport.waitFor(() -> "加载数据失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, activity.page);
        } finally {
            TestSupport.restartServer();
        }
    }
}
