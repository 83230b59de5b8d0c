/*
 * Toggles device power. A powerState of 1 sends command 0 with payload 0 and PowerOffCallback; any
 * other state sends payload 1 with PowerOnCallback. powerState itself is not changed here, and the
 * callbacks receive the fragment.
 */
package app.light.control;

import android.view.View;

import app.ble.BleSender;

public class PowerToggleClickListener implements View.OnClickListener {
    public final LightControlFragment fragment;

    public PowerToggleClickListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 切换设备开关
     */
    @Override
    public void onClick(View v) {
        // Does nothing unless connected.
        if (fragment.checkConnected()) {
            if (fragment.powerState == 1) {
                BleSender.send(fragment.lightService.buildCommand(0, new byte[]{0}), new PowerOffCallback(fragment));
            } else {
                BleSender.send(fragment.lightService.buildCommand(0, new byte[]{1}), new PowerOnCallback(fragment));
            }
        }
    }
}
