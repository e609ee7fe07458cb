/*
 * Handles the blacklist request's String result on the host PhoneFragment. On "1" it shows a
 * success toast, re-enables both the appoint and get-phone buttons, and clears the phone field.
 * Any other code, null included, only shows a failure toast.
 */
package app.message;

import android.widget.EditText;

import app.res2.ResourceIds;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class BlacklistResultConsumer<T> implements Consumer {
    public final PhoneFragment host;

    public BlacklistResultConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object result) {
        String code = (String) result;
        if ("1".equals(code)) {
            ToastUtils.show("拉黑成功");
            host.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(true);
            host.findViewCached(ResourceIds.btn_get_phone).setEnabled(true);
            ((EditText) host.findViewCached(ResourceIds.et_phone)).setText("");
            return;
        }
        ToastUtils.show("拉黑失败");
    }
}
