package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.mapper.ObdaVexRepository;

import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {
    private static void toast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static RecyclerView openList() {
        RecyclerView list = Robolectric.buildActivity(SuggestionListActivity.class).setup().get().findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 1);
        return list;
    }

    @Test
    public void reportPicksTypeChecksAndSubmits() throws Exception {
        String token = TestSupport.loggedIn("suggest_report");
        ReportSuggestionActivity activity = Robolectric.buildActivity(ReportSuggestionActivity.class).setup().get();
        activity.findViewById(R.id.btn_submit).performClick();
        toast("请选择类型");
        activity.findViewById(R.id.type_layout).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(9, picker.getListView().getAdapter().getCount());
        shadowOf(picker).clickOnItem(3);
        assertEquals("功能建议", ((TextView) activity.findViewById(R.id.type_name)).getText().toString());
        activity.findViewById(R.id.btn_submit).performClick();
        toast("请填写内容");

        ((EditText) activity.findViewById(R.id.et_content)).setText("夜间模式");
        activity.findViewById(R.id.btn_submit).performClick();
        toast("提交成功");
        assertEquals("夜间模式", ObdaVexRepository.getInstance().obdaVexApi.getSuggestions(1, token)
                .blockingFirst().getData().get(0).getContent());
        activity.findViewById(R.id.btn_replay).performClick();
        assertEquals(SuggestionListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listPagesShowsRepliesAndStepsBackOnFailure() throws Exception {
        TestSupport.loggedIn("suggest_empty");
        Robolectric.buildActivity(SuggestionListActivity.class).setup();
        toast("暂无数据");

        String token = TestSupport.loggedIn("suggest_list");
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        for (int i = 1; i <= 12; i++) {
            repository.addSuggestion("其他", "建议" + i).blockingFirst();
        }
        int newest = repository.obdaVexApi.getSuggestions(1, token).blockingFirst().getData().get(0).getId();
        TestSupport.server().replySuggestion(newest, "已处理");
        RecyclerView list = openList();
        assertEquals("已处理", text(list, 0, R.id.tv_reply));
        assertEquals("未回复", text(list, 1, R.id.tv_reply));
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000); // back up while page 2 loads
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12); // page 2 joins page 1
        assertEquals("已处理", text(list, 0, R.id.tv_reply));
        list.scrollBy(0, 100000);
        TestSupport.waitFor(() -> text(list, list.getChildCount() - 1, R.id.tv_content).equals("建议1"));
        toast("没有更多数据");

        RecyclerView again = openList();
        TestSupport.server().stop();
        try {
            again.scrollBy(0, 100000);
            toast("加载数据失败");
            again.scrollBy(0, -100000); // a swipe after the failed load: page 1 still shown
            assertEquals(10, again.getAdapter().getItemCount());
        } finally {
            TestSupport.restartServer();
        }
        assertEquals(1, ((SuggestionListActivity) again.getContext()).pageNumber);
    }
}
