package app.obdavex.callbacks;

import android.view.View;

import com.braravel.obdavex.ui.ReportSuggestionActivity;

/**
 * Opens a picker over the activity's type list on each click.
 */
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
        b.a.a.b.l pickerView = new b.a.a.b.l(this.activity, ReportSuggestionActivity.getTypeList(this.activity));
        ReportDatePickerCallback callback = new ReportDatePickerCallback(this);
        // The callback is assigned before b() is called.
        pickerView.U = callback;
        pickerView.b();
    }
}
