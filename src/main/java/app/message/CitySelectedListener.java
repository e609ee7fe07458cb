/*
 * Keeps GetMessageFragment's city in step with its city spinner, reading the string at the picked
 * position from the fragment's city adapter.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

/**
 * Stores the picked city; the "城市" placeholder means none.
 */
public final class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final GetMessageFragment fragment;

    public CitySelectedListener(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String city = fragment.getCityAdapter().getItem(position);
        // Mapping the placeholder to an empty string means the literal "城市" is never stored as a
        // city.
        fragment.setCity("城市".equals(city) ? "" : city);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
