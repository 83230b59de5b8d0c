package app.device.control;

import com.lightcontrol.R;
import com.tencent.mmkv.MMKV;

import device.Peripheral;

public class ConnectSuccessRunnable implements Runnable {
    public final BleConnectCallback callback;
    public final Peripheral device;

    public ConnectSuccessRunnable(BleConnectCallback callback, Peripheral device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void run() {
        MMKV.b().c("BLE_ADDRESS_CACHE", device.address);
        this.callback.activity.showToast(this.callback.activity.getString(R.string.connect_success));
    }
}
