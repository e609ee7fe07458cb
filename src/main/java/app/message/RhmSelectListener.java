/*
 * Stores the selected rhm adapter entry as the host's channel, and maps the placeholder label to
 * an empty string.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

public final class RhmSelectListener implements AdapterView.OnItemSelectedListener {
    public final PhoneFragment host;

    public RhmSelectListener(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PhoneFragment.setChannel(this.host, PhoneFragment.getRhmAdapter(this.host).getItem(position));
        // Position 0 holds the placeholder written by RhmListUpdater, so selecting it, including
        // the setSelection(0) after each refill, clears channel.
        if ("接收源端口".equals(PhoneFragment.getChannel(this.host))) {
            PhoneFragment.setChannel(this.host, "");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
