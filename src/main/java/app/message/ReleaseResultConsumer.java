/*
 * Reads the string result of a release request. For "1" and "-2" it shows their own toast and then
 * resets the phone controls. Any other value, or null, shows the release-failed toast and leaves
 * the controls alone.
 */
package app.message;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.res2.ResourceIds;
import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class ReleaseResultConsumer<T> implements Consumer<String> {
    public final Fragment host;

    public ReleaseResultConsumer(Fragment host) {
        this.host = host;
    }

    @Override
    public void accept(String result) {
        if (result != null) {
            // Branches on hashCode and then confirms with equals. A different string that shares
            // hash 49 or 1445 still gets the failure toast and returns.
            switch (result.hashCode()) {
                case 49:
                    if (result.equals("1")) {
                        ToastUtils.show("释放成功");
                        break;
                    } else {
                        ToastUtils.show("释放失败");
                        return;
                    }
                case 1445:
                    if (result.equals("-2")) {
                        ToastUtils.show("该号码已在黑名单");
                        break;
                    } else {
                        ToastUtils.show("释放失败");
                        return;
                    }
                default:
                    ToastUtils.show("释放失败");
                    return;
            }
            // Reached only for "1" and "-2". Both re-enable the appoint and get buttons and clear
            // et_phone, and requireView throws if the fragment has no view.
            this.host.requireView().findViewById(ResourceIds.btn_appoint_phone).setEnabled(true);
            this.host.requireView().findViewById(ResourceIds.btn_get_phone).setEnabled(true);
            ((EditText) this.host.requireView().findViewById(ResourceIds.et_phone)).setText("");
            return;
        }
        // A null result counts as a failed release.
        ToastUtils.show("释放失败");
    }
}
