/*
 * Handles type spinner selections. It records the chosen option's id in the host's type field,
 * then shows or hides the et_type input from that same stored value.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.res2.ResourceIds;
import app.utils.LogUtils;

public final class OptionTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final PhoneFragment host;

    public OptionTypeSelectListener(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        EditText typeInput;
        int visibility;
        // The id is written to host.type before the check reads it back, so the stored type and
        // the field's visibility always agree.
        int type = PhoneFragment.getTypeAdapter(this.host).getItem(position)
                .getId();
        this.host.type = type;
        // type 777 shows the free-text type field
        if (this.host.type == 777) {
            typeInput = (EditText) this.host.findViewCached(ResourceIds.et_type);
            visibility = View.VISIBLE;
        } else {
            typeInput = (EditText) this.host.findViewCached(ResourceIds.et_type);
            // Any type other than 777 hides the field.
            visibility = View.GONE;
        }
        // GONE, unlike INVISIBLE, also frees the field's layout space, so moving from 777 to any
        // other id collapses it.
        typeInput.setVisibility(visibility);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
