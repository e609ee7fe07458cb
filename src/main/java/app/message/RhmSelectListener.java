package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

public final class RhmSelectListener implements AdapterView.OnItemSelectedListener {
    public final GetPhoneFragment host;

    public RhmSelectListener(GetPhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        GetPhoneFragment hostTemp = this.host;
        Object item = GetPhoneFragment.getRhmAdapter(hostTemp).getItem(position);
        GetPhoneFragment.setChannel(hostTemp, (String) item);
        // The "接收源端口" placeholder means no port, so the channel is stored as empty instead of the
        // label.
        if ("接收源端口".equals(GetPhoneFragment.getChannel(this.host))) {
            GetPhoneFragment.setChannel(this.host, "");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
