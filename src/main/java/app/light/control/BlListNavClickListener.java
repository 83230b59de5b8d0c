/*
 * Opens BlListActivity from the settings fragment on every click, using the fragment's context;
 * unlike the password listener, it does not check the connection first.
 */
package app.light.control;

import android.content.Intent;
import android.view.View;

import com.lightcontrol.ui.activity.BlListActivity;

public class BlListNavClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public BlListNavClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), BlListActivity.class);
        fragment.startActivity(intent);
    }
}
