/*
 * Connection callback for a disconnect. Once the device reports disconnected, it shows a toast and
 * refreshes the list through the helper's activity. It ignores other states and starts no new
 * connection.
 */
package app.device.control;

import com.lightcontrol.R;
import com.lightcontrol.ui.activity.BlListActivity;

import connection.ConnectionCallback;
import model.BleDevice;

public class DisconnectCallback extends ConnectionCallback {
    public final BlListHelper helper;

    public DisconnectCallback(BlListHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConnectionChanged(Object device0) {
        BleDevice device = (BleDevice) device0;
        if (device.isDisconnected()) {
            helper.activity.showToast(helper.activity.getString(R.string.disconnected));
            BlListActivity.refresh(helper.activity);
        }
    }
}
