/*
 * Opens VersionActivity with an explicit intent built from the settings fragment's context.
 * Because startActivity is called on the fragment, the fragment must be attached to a host.
 */
package app.light.control;

import android.content.Intent;
import android.view.View;

import com.lightcontrol.ui.activity.VersionActivity;

public class VersionNavClickListener implements View.OnClickListener {
    public final SettingFragment settingFragment;

    public VersionNavClickListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(settingFragment.getContext(), VersionActivity.class);
        settingFragment.startActivity(intent);
    }
}
