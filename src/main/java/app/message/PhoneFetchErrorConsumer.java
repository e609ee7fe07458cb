package app.message;

import android.widget.Button;

import app.res2.ResourceIds;

import app.utils.ToastUtils;

import d.a.d.c_2;

public final class PhoneFetchErrorConsumer<T> implements c_2 {
    public final PhoneFragment host;

    public PhoneFetchErrorConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        ToastUtils.show("获取手机号失败", new Object[0]);
        Button button = (Button) host.findViewCached(ResourceIds.btn_get_phone);
        button.setEnabled(true);
    }
}
