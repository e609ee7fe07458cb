/*
 * Copies the id of the picked OptionItem into the fragment's number type and shows or hides the
 * prefix field in the same call.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.res2.ResourceIds;
import app.utils.LogUtils;

/**
 * Stores the picked number type; type 777 shows et_type, where the first three digits are typed.
 */
public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GetMessageFragment fragment;

    public TypeSelectedListener(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.setNumberType(fragment.getTypeAdapter().getItem(position).getId());
        // Visibility follows the stored type, so leaving 777 hides et_type; its text is kept, only
        // not shown.
        fragment.findViewCached(ResourceIds.et_type).setVisibility(fragment.getNumberType() == 777 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
