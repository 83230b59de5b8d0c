/*
 * Opens PasswordActivity from the settings fragment only when checkConnected returns true; when it
 * returns false, the tap does nothing beyond what that check does.
 */
package app.light.control;

import android.content.Intent;
import android.view.View;

import com.lightcontrol.ui.activity.PasswordActivity;

public class PasswordClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public PasswordClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.checkConnected()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), PasswordActivity.class);
        fragment.startActivity(intent);
    }
}
