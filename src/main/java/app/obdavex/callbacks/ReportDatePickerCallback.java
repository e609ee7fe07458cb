package app.obdavex.callbacks;

import android.content.DialogInterface;
import android.widget.TextView;

import app.res2.ResourceIds;
import com.braravel.obdavex.ui.ReportSuggestionActivity;

/**
 * Takes the picked type to the activity: stored as the selection and shown in the type row.
 */
public final class ReportDatePickerCallback implements DialogInterface.OnClickListener
  {
    public final ReportDateClickListener owner;

    public ReportDatePickerCallback(ReportDateClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String type = (String) ReportSuggestionActivity.getTypeList(owner.activity).get(which);
        ReportSuggestionActivity.setSelectedType(owner.activity, type);
        ((TextView) owner.activity.findViewCached(ResourceIds.type_name)).setText(type);
    }
}
