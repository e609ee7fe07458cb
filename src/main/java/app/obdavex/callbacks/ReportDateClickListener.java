/*
 * Click handler that shows a list dialog of the report screen's types; the picked item is handled
 * by ReportDatePickerCallback, which is given this listener to reach the activity.
 */
package app.obdavex.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.braravel.obdavex.ui.ReportSuggestionActivity;

import java.util.List;

public final class ReportDateClickListener implements View.OnClickListener
{
    public final ReportSuggestionActivity activity;

    public ReportDateClickListener(ReportSuggestionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // 显示选择器
        List<String> types = ReportSuggestionActivity.getTypeList(this.activity);
        // Dialog positions match indices in the type list, because the array is built from that
        // list in order.
        ReportDatePickerCallback callback = new ReportDatePickerCallback(this);
        // The callback is set before the dialog is shown.
        new AlertDialog.Builder(this.activity).setItems(types.toArray(new String[0]), callback).show();
    }
}
