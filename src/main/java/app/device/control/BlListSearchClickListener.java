/*
 * Click handler for the search control that calls the list activity's static scan method, the same
 * call BlListClickListener makes.
 */
package app.device.control;

import android.view.View;

import com.lightcontrol.ui.activity.BlListActivity;

public class BlListSearchClickListener implements View.OnClickListener {

    public final BlListActivity activity;

    public BlListSearchClickListener(BlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BlListActivity.scan(activity);
    }
}
