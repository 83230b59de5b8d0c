package connection;

import android.bluetooth.BluetoothGatt;

/**
 * Told by BleManager, on the main thread, how a connection started with connect (or ended with
 * disconnect) goes. Each method does nothing unless overridden.
 */
public abstract class ConnectionCallback {

    /** The device's state changed; its isConnected()/isConnecting()/isDisconnected() tell the new one. */
    public void onConnectionChanged(Object device) {
    }

    /** The link went down before it was ever up; errorCode is the GATT status. */
    public void onConnectFailed(Object device, int errorCode) {
    }

    /** The services of the connected device are known (gatt.getServices()). */
    public void onServicesDiscovered(Object device, BluetoothGatt gatt) {
    }
}
