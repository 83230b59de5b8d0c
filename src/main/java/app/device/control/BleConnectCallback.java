/*
 * Reacts to connection events for one chosen device on behalf of the list activity. A failed or
 * dropped connection shows a toast and refreshes the list. A live connection marks the device as
 * selected in the adapter and posts the success work to the UI thread. Once services are
 * discovered, the write and notify characteristic UUIDs are taken from the service at index two
 * and stored in static fields on App. Notify is then turned on with those UUIDs, and the activity
 * closes.
 */
package app.device.control;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.lightcontrol.App;
import com.lightcontrol.R;
import com.lightcontrol.ui.activity.BlListActivity;

import connection.ConnectionCallback;
import ble.BleManager;
import model.BleDevice;
import notification.NotifyCallback;

import java.util.List;
import java.util.UUID;

public class BleConnectCallback extends ConnectionCallback {
    public final BlListActivity activity;
    public final BleDevice connectInfo;

    public BleConnectCallback(BlListActivity activity, BleDevice connectInfo) {
        this.activity = activity;
        this.connectInfo = connectInfo;
    }

    @Override
    public void onConnectFailed(Object device0, int errorCode) {
        activity.showToast(activity.getString(R.string.connect_fail));
        BlListActivity.refresh(activity);
    }

    @Override
    public void onConnectionChanged(Object device0) {
        BleDevice device = (BleDevice) device0;
        if (device.isConnected()) {
            // The highlighted row uses the address of the device given at construction, not the
            // address carried by the event.
            activity.deviceAdapter.selectedMac = connectInfo.mac;
            activity.deviceAdapter.notifyDataSetChanged();
            activity.runOnUiThread(new ConnectSuccessRunnable(this, device));
        } else if (!device.isConnecting() && device.isDisconnected()) {
            activity.showToast(activity.getString(R.string.disconnected));
            BlListActivity.refresh(activity);
        }
    }

    @Override
    public void onServicesDiscovered(Object device0, BluetoothGatt gatt) {
        List<BluetoothGattService> serviceList = gatt.getServices();
        // Only the third service carries the write and notify characteristics
        for (int i = 0; i < serviceList.size(); i++) {
            // With fewer than three services this branch never runs, and the App UUID fields keep
            // whatever values they already held.
            if (i == 2) {
                BluetoothGattService bluetoothGattService = serviceList.get(i);
                List<BluetoothGattCharacteristic> characteristicList = bluetoothGattService.getCharacteristics();
                for (int j = 0; j < characteristicList.size(); j++) {
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristicList.get(j);
                    int charaProp = bluetoothGattCharacteristic.getProperties();
                    UUID notifyServiceUuid = bluetoothGattCharacteristic.getService().getUuid();
                    UUID notifyUuid = bluetoothGattCharacteristic.getUuid();

                    // Both checks run on each characteristic, so a characteristic with both
                    // properties fills both pairs, and a later match overwrites an earlier one.
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                        App.writeServiceUuid = notifyServiceUuid;
                        App.writeUuid = notifyUuid;
                    }
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        App.notifyServiceUuid = notifyServiceUuid;
                        App.notifyUuid = notifyUuid;
                    }
                }
            }
        }
        System.out.println("notifyServiceUuid:" + App.notifyServiceUuid + ",notifyUuid:" + App.notifyUuid);
        BleManager instance = BleManager.getInstance();

        // Notify is enabled on the device whose services were discovered, with the UUIDs chosen
        // above, so the loop must run first.
        BleDevice target = (BleDevice) device0;
        instance.notifyRequest.enableNotify(target, true, App.notifyServiceUuid, App.notifyUuid, new NotifyCallback());

        // The list screen closes right after notify is requested.
        activity.finish();
    }
}
