package app.message;

import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.res2.ResourceIds;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class PhoneFetchErrorConsumer<T> implements Consumer {
    public final Fragment host;

    public PhoneFetchErrorConsumer(Fragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        ToastUtils.show("获取手机号失败", new Object[0]);
        Button button = (Button) host.requireView().findViewById(ResourceIds.btn_get_phone);
        button.setEnabled(true);
    }
}
