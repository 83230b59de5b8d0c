/*
 * Click handler that passes its held list activity to the activity's static scan method, so
 * tapping the view it is attached to starts a device scan.
 */
package app.device.control;

import android.view.View;

import com.lightcontrol.ui.activity.BlListActivity;

public class BlListClickListener implements View.OnClickListener {

    public final BlListActivity activity;

    public BlListClickListener(BlListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        BlListActivity.scan(activity);
    }
}
