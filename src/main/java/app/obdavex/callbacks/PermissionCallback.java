/*
 * Receives the result of a runtime permission request for LaunchActivity. Granted permissions are
 * logged and start the activity's check through startCheck. Denials are logged, and the activity
 * closes only when some permission was denied forever.
 */
package app.obdavex.callbacks;

import com.blankj.utilcode.util.PermissionUtils;
import com.braravel.obdavex.ui.LaunchActivity;

import java.util.List;

import app.utils.LogUtils;
import app.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements PermissionUtils.FullCallback {
    public final LaunchActivity activity;

    public PermissionCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        Intrinsics.checkParameterIsNotNull(permissionsDeniedForever, "permissionsDeniedForever");
        Intrinsics.checkParameterIsNotNull(permissionsDenied, "permissionsDenied");
        LogUtils.logPermissionsDenied(permissionsDeniedForever, permissionsDenied);
        // A denial with an empty forever-denied list does nothing more here: no toast, no finish
        // and no startCheck.
        if (!permissionsDeniedForever.isEmpty()) {
            ToastUtils.show("请授予相关权限");
            activity.finish();
        }
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        Intrinsics.checkParameterIsNotNull(permissionsGranted, "permissionsGranted");
        LogUtils.logPermissionsGranted(permissionsGranted);
        LaunchActivity.startCheck(activity);
    }
}
