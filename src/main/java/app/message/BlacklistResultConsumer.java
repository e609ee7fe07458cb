package app.message;

import android.widget.Button;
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
    public void accept(Object o) {
        String str = (String) o;
        if ("1".equals(str)) {
            ToastUtils.show("拉黑成功", new Object[0]);
            Button button = (Button) host.findViewCached(ResourceIds.btn_appoint_phone);
            button.setEnabled(true);
            Button button2 = (Button) host.findViewCached(ResourceIds.btn_get_phone);
            button2.setEnabled(true);
            EditText editText = (EditText) host.findViewCached(ResourceIds.et_phone);
            editText.setText("");
            return;
        }
        ToastUtils.show("拉黑失败", new Object[0]);
    }
}
