/*
 * Runs on the UI thread after a connection succeeds. It stores the device address under the
 * BLE_ADDRESS_CACHE key in the default MMKV store, then shows a success toast.
 */
package app.device.control;

import com.lightcontrol.R;
import com.tencent.mmkv.MMKV;

import model.BleDevice;

public class ConnectSuccessRunnable implements Runnable {
    public final BleConnectCallback callback;
    public final BleDevice device;

    public ConnectSuccessRunnable(BleConnectCallback callback, BleDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void run() {
        MMKV.defaultMMKV().encode("BLE_ADDRESS_CACHE", device.mac);
        this.callback.activity.showToast(this.callback.activity.getString(R.string.connect_success));
    }
}
