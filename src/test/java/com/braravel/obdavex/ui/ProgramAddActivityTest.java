/*
 * Tests project search and the favourites list. The first test searches on the add screen, picks
 * the single result, and checks it comes back as the activity result. It also checks the result is
 * stored for the account and is listed by ProgramActivity. The second test writes programs
 * straight through ProgramDao for two accounts. It checks the list shows only the logged-in
 * account's programs, newest first, updates while open, and returns the clicked one.
 */
package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.mapper.ObdaVexRepository;
import app.program.store.Program;
import app.program.store.ProgramDao;
import app.res2.ResourceIds;

import com.braravel.obdavex.TestSupport;
import com.braravel.obdavex.persistence.ProgramDb;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgramAddActivityTest {
    /**
     * Each row is itself a TextView that shows a program's two text fields joined by --, for
     * example 京东--0.12.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    @Test
    public void searchedProjectIsFavouritedStoredAndReturned() throws Exception {
        TestSupport.loggedIn("pa_user");
        ProgramAddActivity activity = Robolectric.buildActivity(ProgramAddActivity.class).setup().get();
        EditText input = activity.findViewById(ResourceIds.input);
        input.setText("京东");
        // The enter key starts the search; only ACTION_DOWN is sent.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = activity.findViewById(ResourceIds.list);
        // Both the adapter and a laid-out row must be present before row 0 is read.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("京东--0.12", row(list, 0));

        list.getChildAt(0).performClick();
        // The activity finishes some time after the click; waitFor allows for that before the
        // result is read.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the picked Program under "program", and its pid is 1002.
        assertEquals(1002, ((Program) shadowOf(activity).getResultIntent().getParcelableExtra("program")).getPid());
        // The repository's stored list holds that same single entry.
        assertEquals("[京东--0.12]", ObdaVexRepository.getInstance().getProgram().blockingFirst().toString());

        RecyclerView stored = Robolectric.buildActivity(ProgramActivity.class).setup().get().findViewById(ResourceIds.program_list);
        TestSupport.waitFor(() -> stored.getChildCount() > 0);
        assertEquals(1, stored.getAdapter().getItemCount());
        assertEquals("京东--0.12", row(stored, 0));
    }

    @Test
    public void favouriteListShowsTheAccountsProjectsNewestFirst() throws Exception {
        TestSupport.loggedIn("pl_user");
        // Direct DAO access to the same database the screen reads, opened for this test's
        // application.
        ProgramDao dao = ProgramDb.Companion.getDatabase(RuntimeEnvironment.getApplication()).getProgramDao();
        // The pl_other row must not appear. The two pl_user rows are inserted 淘宝 first and 京东
        // last.
        for (Program p : new Program[] {new Program(0, 1001, 1, "淘宝", "0.10", "pl_user"),
                new Program(0, 1003, 0, "微信", "0.50", "pl_other"), new Program(0, 1002, 1, "京东", "0.12", "pl_user")}) {
            // blockingAwait finishes each insert before the next starts, so insertion order is
            // fixed and 京东 is the newest.
            dao.insert(p).subscribeOn(Schedulers.io()).blockingAwait();
        }
        ProgramActivity activity = Robolectric.buildActivity(ProgramActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.program_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // 2 of the 3 rows show, since the pl_other row is filtered out, and newest first puts 京东
        // above 淘宝.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("京东--0.12", row(list, 0));
        assertEquals("淘宝--0.10", row(list, 1));

        activity.findViewById(ResourceIds.btn_add_program).performClick();
        assertEquals(ProgramAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the search favourites one more while the list stays open: its rows move down without a new bind
        dao.insert(new Program(0, 1004, 1, "美团语音", "0.15", "pl_user")).subscribeOn(Schedulers.io()).blockingAwait();
        // The new program takes row 0 and pushes 淘宝 from row 1 to row 2. Three laid-out rows show
        // the open list updated itself.
        TestSupport.waitFor(() -> list.getChildCount() == 3 && row(list, 2).equals("淘宝--0.10"));

        list.getChildAt(2).performClick();
        // The screen finishes as soon as the row is clicked, with no wait, and returns the clicked
        // program under "bill"; row 2 is 淘宝, pid 1001.
        assertTrue(activity.isFinishing());
        assertEquals(1001, ((Program) shadowOf(activity).getResultIntent().getParcelableExtra("bill")).getPid());
    }
}
