/*
 * Wraps the list activity as a BleCallback, so the connection callbacks can reach the activity's
 * adapter, manager and refresh through this helper.
 */
package app.device.control;

import com.lightcontrol.ui.activity.BlListActivity;
import app.adapter.BleCallback;

public class BlListHelper implements BleCallback {
    public final BlListActivity activity;

    public BlListHelper(BlListActivity activity) {
        this.activity = activity;
    }
}
