/*
 * Province spinner listener. It stores the chosen province, resets the city, and then either
 * reloads cities for that province or cuts the city list back to its placeholder.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

public final class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
    public final PhoneFragment host;

    public ProvinceSelectListener(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.host.province = PhoneFragment.getProvinceAdapter(this.host).getItem(position);
        // The city is reset on every province change, so a city from the previous province is
        // never kept.
        this.host.city = "";
        // Picking the placeholder empties province and leaves the city adapter holding only its
        // placeholder, and loadCities is not called.
        if ("省份".equals(this.host.province)) {
            this.host.province = "";
            PhoneFragment.getCityAdapter(this.host).clear();
            PhoneFragment.getCityAdapter(this.host).add("城市");
        } else {
            PhoneFragment.loadCities(this.host);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
