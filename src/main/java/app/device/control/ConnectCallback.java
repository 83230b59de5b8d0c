/*
 * Connection callback used to reconnect. When the watched device reports disconnected, it
 * refreshes the list and then connects to the held device's address with a new BleConnectCallback,
 * which handles the later events. It ignores every other state.
 */
package app.device.control;

import com.lightcontrol.ui.activity.BlListActivity;

import connection.ConnectionCallback;
import model.BleDevice;

public class ConnectCallback extends ConnectionCallback {

    public final BlListHelper helper;
    public final BleDevice connectInfo;

    public ConnectCallback(BlListHelper helper, BleDevice connectInfo) {
        this.helper = helper;
        this.connectInfo = connectInfo;
    }

    @Override
    public void onConnectionChanged(Object device0) {
        BleDevice device = (BleDevice) device0;
        if (device.isDisconnected()) {
            BlListActivity.refresh(helper.activity);
            helper.activity.bleManager.connect(connectInfo.mac, new BleConnectCallback(helper.activity, connectInfo));
        }
    }
}
