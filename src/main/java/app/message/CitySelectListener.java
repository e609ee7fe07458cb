/*
 * Stores the chosen entry of the host's city adapter in its city field, and maps the placeholder
 * entry to an empty string.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

public final class CitySelectListener implements AdapterView.OnItemSelectedListener {
    public final PhoneFragment host;

    public CitySelectListener(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.host.city = PhoneFragment.getCityAdapter(this.host).getItem(position);
        // The placeholder label means no city, so the field is emptied rather than holding the
        // label text.
        if ("城市".equals(this.host.city)) {
            this.host.city = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
