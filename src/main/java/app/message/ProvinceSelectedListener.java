/*
 * Keeps GetMessageFragment's province and city spinners consistent on every province pick.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

/**
 * Stores the picked province and loads its cities; the "省份" placeholder means none and leaves only the "城市" placeholder.
 */
public final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GetMessageFragment fragment;

    public ProvinceSelectedListener(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String province = fragment.getProvinceAdapter().getItem(position);
        // The city is reset before either branch, so a city from the previous province is never
        // sent with the new one.
        fragment.setCity("");
        if ("省份".equals(province)) {
            fragment.setProvince("");
            // The placeholder is put back by hand because no city load runs for no province.
            fragment.getCityAdapter().clear();
            fragment.getCityAdapter().add("城市");
        } else {
            fragment.setProvince(province);
            // setProvince runs first so the province is stored when loadCityList is called.
            fragment.loadCityList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
