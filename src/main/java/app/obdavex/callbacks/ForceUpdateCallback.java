/*
 * When the update configuration reports a forced update, shows a toast and closes the launch
 * activity instead of moving on.
 */
package app.obdavex.callbacks;

import app.update.UpdateConfig;
import app.utils.ToastUtils;

public final class ForceUpdateCallback implements UpdateConfig.ForceUpdateListener {
    public final VersionCheckConsumer host;

    public ForceUpdateCallback(VersionCheckConsumer host) {
        this.host = host;
    }

    @Override
    public final void onShouldForceUpdate() {
        ToastUtils.show("强制更新");
        host.activity.finish();
    }
}
