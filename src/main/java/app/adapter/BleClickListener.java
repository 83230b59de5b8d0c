/*
 * Handles a tap on a device row by choosing among three BLE actions based on what BleManager
 * reports as connected. Tapping the connected device disconnects it. Tapping another device while
 * one is connected disconnects the current one with a ConnectCallback that carries the tapped
 * device. With nothing connected, it connects to the tapped device by MAC. The adapter's
 * clickListener must be a BlListHelper, since the activity and its bleManager are reached through
 * that cast.
 */
package app.adapter;

import android.view.View;

import com.lightcontrol.ui.activity.BlListActivity;

import java.util.ArrayList;

import app.device.control.BlListHelper;
import app.device.control.BleConnectCallback;
import app.device.control.ConnectCallback;
import app.device.control.DisconnectCallback;
import ble.BleManager;
import model.BleDevice;

public class BleClickListener implements android.view.View.OnClickListener {

    public final BleAdapter adapter;
    public final BleDevice item;

    @Override
    public void onClick(View v) {
        BleCallback bleCallback = adapter.clickListener;
        if (bleCallback == null) {
            return;
        }
        BleDevice device = item;
        BlListHelper helper = (BlListHelper) bleCallback;
        ArrayList connectedDevices = (ArrayList) BleManager.getInstance().getConnectedDevices();
        // Only the first connected device is compared; any others in the list are not considered.
        if (connectedDevices.size() > 0) {
            if (((BleDevice) connectedDevices.get(0)).mac.equals(device.mac)) {
                // The tapped device is the one already connected
                BleManager bleManager = helper.activity.bleManager;
                DisconnectCallback disconnectCallback = new DisconnectCallback(helper);
                bleManager.connector.disconnect(device, disconnectCallback);
            } else {
                // Another device is connected
                BleManager bleManager = helper.activity.bleManager;
                BleDevice connected = (BleDevice) connectedDevices.get(0);
                // The tapped device travels with the disconnect callback, so whatever runs after
                // the old link drops has the new target at hand.
                ConnectCallback switchCallback = new ConnectCallback(helper, device);
                bleManager.connector.disconnect(connected, switchCallback);
            }
        } else {
            BlListActivity activity = helper.activity;
            activity.bleManager.connect(device.mac, new BleConnectCallback(activity, device));
        }
    }

    public BleClickListener(BleAdapter adapter, BleDevice item) {
        this.adapter = adapter;
        this.item = item;
    }
}
