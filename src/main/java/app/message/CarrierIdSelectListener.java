/*
 * Spinner listener that copies the id of the chosen carrier item into the host fragment's port
 * field, and only logs when nothing is selected.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

public final class CarrierIdSelectListener implements AdapterView.OnItemSelectedListener {
    public final PhoneFragment host;

    public CarrierIdSelectListener(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The card adapter item at the spinner position supplies the id, so picking position 2
        // stores getItem(2).getId() in port, replacing any earlier value.
        PhoneFragment phoneFragment = this.host;
        phoneFragment.port = PhoneFragment.getCardAdapter(phoneFragment).getItem(
                position).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
