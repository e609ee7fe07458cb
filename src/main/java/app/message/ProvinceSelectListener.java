package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

public final class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
    public final GetPhoneFragment host;

    public ProvinceSelectListener(GetPhoneFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        GetPhoneFragment hostTemp = this.host;
        Object item = GetPhoneFragment.getProvinceAdapter(hostTemp)
                .getItem(position);
        hostTemp.province = (String) item;
        hostTemp = this.host;
        // City is reset on every province change because the old city may not belong to the new
        // province.
        hostTemp.city = "";
        // The "省份" placeholder means no province. It is stored as empty, and the city list shrinks
        // to its own placeholder with no program load.
        if ("省份".equals(hostTemp.province)) {
            hostTemp = this.host;
            hostTemp.province = "";
            GetPhoneFragment.getCityAdapter(hostTemp).clear();
            GetPhoneFragment.getCityAdapter(this.host).add("城市");
        } else {
            GetPhoneFragment.triggerLoadPrograms(this.host);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LogUtils.logMessage("onNothingSelected");
    }
}
