/*
 * Spinner listener that stores the chosen project type on the request screen through
 * setSelectedProjectType; a null adapter item ends in a NullPointerException, and a cleared
 * selection only writes a debug log.
 */
package app.obdavex.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.utils.LogUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.braravel.obdavex.ui.RequestProgramActivity;

public final class RequestTypeSelectListener implements AdapterView.OnItemSelectedListener
{
    public final RequestProgramActivity activity;
    public final ArrayAdapter adapter;

    public RequestTypeSelectListener(RequestProgramActivity activity, ArrayAdapter adapter)
    {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The item is cast to String, so the adapter must hold strings; any other type throws
            // ClassCastException.
            Object item = adapter.getItem(position);
            if(item == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            RequestProgramActivity.setSelectedProjectType(activity, (String)item);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        LogUtils.debug("onNothingSelected");
    }
}
