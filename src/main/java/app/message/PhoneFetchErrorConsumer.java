/*
 * Error handler for fetching a phone number that shows a failure toast and re-enables the
 * get-phone button. requireView() throws IllegalStateException if the fragment's view is already
 * gone.
 */
package app.message;

import androidx.fragment.app.Fragment;

import app.res2.ResourceIds;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class PhoneFetchErrorConsumer<T> implements Consumer {
    public final Fragment host;

    public PhoneFetchErrorConsumer(Fragment fragment) {
        host = fragment;
    }

    @Override
    public void accept(Object error) {
        ToastUtils.show("获取手机号失败");
        host.requireView().findViewById(ResourceIds.btn_get_phone).setEnabled(true);
    }
}
