/*
 * Result handler for the launch screen's permission request. When permission is granted, it moves
 * on to the main screen. Any denial ends the app.
 */
package app.device.control;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.lightcontrol.MainActivity;
import com.lightcontrol.ui.activity.LaunchActivity;

import java.util.List;

import permission.PermissionResultCallback;

public class PermissionCallback implements PermissionResultCallback {
    public final LaunchActivity activity;

    public PermissionCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // Starts MainActivity and then finishes the launch screen, so pressing back does not
        // return to it.
        Intent intent = new Intent();
        intent.setClass(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // 退出
        for (Activity act : ActivityUtils.getActivityList()) {
            act.finish();
            act.overridePendingTransition(0, 0);
        }
        // The process exits right away, so the app cannot continue without the requested
        // permissions.
        System.exit(0);
    }
}
