/*
 * Writes each pick from the get-message project spinner into the fragment as it is, the
 * placeholder included; unlike ProgramSelectListener it resets nothing and starts no load.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

/**
 * Stores the picked project; the "请选择项目" placeholder has pid 0, which hasProgram counts as none.
 */
public final class ProgramSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GetMessageFragment fragment;

    public ProgramSelectedListener(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.setSelectedProgram(fragment.getProgramAdapter().getItem(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // A nothing-selected event keeps the last stored project.
        LogUtils.logMessage("onNothingSelected");
    }
}
