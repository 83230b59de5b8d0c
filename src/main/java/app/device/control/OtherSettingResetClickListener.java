/*
 * Click handler that only shows the activity's option picker. Nothing is sent to the device here.
 */
package app.device.control;

import android.view.View;

import com.lightcontrol.ui.activity.OtherSettingActivity;

public class OtherSettingResetClickListener implements View.OnClickListener {
    public final OtherSettingActivity activity;

    public OtherSettingResetClickListener(OtherSettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.optionPicker.show();
    }
}
