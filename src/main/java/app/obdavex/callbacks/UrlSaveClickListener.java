/*
 * On click, saves the api_url and pay_url text fields into the UserSession preferences under keys
 * of the same names, then tells the user to restart the app.
 */
package app.obdavex.callbacks;

import android.view.View;
import android.widget.EditText;

import com.braravel.obdavex.ui.UrlSettingActivity;

import app.utils.ToastUtils;
import app.res2.ResourceIds;
import app.main.core.session.UserSession;

public final class UrlSaveClickListener implements android.view.View.OnClickListener {
    public final UrlSettingActivity activity;

    public UrlSaveClickListener(UrlSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Text is stored exactly as typed, so an empty field stores an empty string.
        UserSession.Companion.getInstance().preferences.put("api_url", ((EditText) this.activity.findViewCached(ResourceIds.api_url)).getText().toString());
        UserSession.Companion.getInstance().preferences.put("pay_url", ((EditText) this.activity.findViewCached(ResourceIds.pay_url)).getText().toString());
        ToastUtils.show("保存成功，请重启app");
    }
}
