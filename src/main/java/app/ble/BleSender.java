package app.ble;

import com.lightcontrol.App;

import java.util.ArrayList;

import ble.BleManager;
import model.BleDevice;
import ble.BleWriteCallback;

public class BleSender {

    /**
     * Writes data to the first connected device's write characteristic; callback (may be null)
     * runs when the device acknowledges it. Nothing is sent when no device is connected.
     */
    public static void send(byte[] data, BleWriteCallback callback) {
        ArrayList<BleDevice> devices = BleManager.getInstance().getConnectedDevices();
        if (devices.size() > 0) {
            BleManager.getInstance().write(devices.get(0), App.writeServiceUuid, App.writeUuid, data, callback);
        }
    }
}
