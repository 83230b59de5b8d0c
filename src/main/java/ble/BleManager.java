package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import connection.ConnectionCallback;
import model.BleDevice;
import notification.NotifyCallback;

/**
 * The app's Bluetooth LE central on android.bluetooth: scans, connects, tracks each device's link
 * state, writes and enables notifications. The system calls the GATT callback on its own threads;
 * everything it reports is handed on on the main thread.
 */
public class BleManager {
    /** Client Characteristic Configuration descriptor, where notifications are switched on. */
    public static final UUID CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static BleManager instance;

    public Context context;
    public BluetoothAdapter adapter;
    public Handler handler;
    /** Every device seen by the scan or connected, by MAC. */
    public LinkedHashMap<String, BleDevice> devices;
    public ScanCallback scanCallback;
    public Connector connector = new Connector();
    public NotifyRequest notifyRequest = new NotifyRequest();

    public static BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        handler = new Handler(Looper.getMainLooper());
        devices = new LinkedHashMap<>();
        scanCallback = null;
    }

    /** The tracked device for this remote one, made on first sight. */
    public BleDevice getDevice(BluetoothDevice remote) {
        BleDevice device = devices.get(remote.getAddress());
        if (device == null) {
            device = new BleDevice(remote.getName(), remote.getAddress());
            devices.put(device.mac, device);
        }
        return device;
    }

    public ArrayList<BleDevice> getConnectedDevices() {
        ArrayList<BleDevice> connected = new ArrayList<>();
        for (BleDevice device : devices.values()) {
            if (device.isConnected()) {
                connected.add(device);
            }
        }
        return connected;
    }

    /**
     * Starts an LE scan that reports to callback, stopping the one before. While Bluetooth is off
     * there is no scanner and nothing starts.
     */
    public void scan(ScanCallback callback) {
        stopScan();
        scanCallback = callback;
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(callback);
        }
    }

    public void stopScan() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanCallback != null && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        scanCallback = null;
    }

    /**
     * Connects the device with this MAC; callback hears the state changes, the failure, and the
     * services, which are discovered as soon as the link is up.
     */
    public void connect(String mac, ConnectionCallback callback) {
        BluetoothDevice remote = adapter.getRemoteDevice(mac);
        final BleDevice device = getDevice(remote);
        device.connectionCallback = callback;
        device.state = BluetoothProfile.STATE_CONNECTING;
        device.gatt = remote.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean failed = device.isConnecting() && newState == BluetoothProfile.STATE_DISCONNECTED;
                        device.state = newState;
                        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                            gatt.close();
                            device.requests.clear();
                            device.busy = false;
                        }
                        if (failed) {
                            device.connectionCallback.onConnectFailed(device, status);
                        } else {
                            device.connectionCallback.onConnectionChanged(device);
                        }
                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                            gatt.discoverServices();
                        }
                    }
                });
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            device.connectionCallback.onServicesDiscovered(device, gatt);
                        }
                    });
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == BluetoothGatt.GATT_SUCCESS && device.writeCallback != null) {
                            device.writeCallback.onWriteSuccess(device, characteristic);
                        }
                        next(device);
                    }
                });
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        next(device);
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // The value is copied now: the characteristic keeps only the latest one.
                final byte[] value = characteristic.getValue().clone();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        device.notifyCallback.onCharacteristicChanged(device, value);
                    }
                });
            }
        });
    }

    /** Writes data to the characteristic; callback (may be null) runs when it is acknowledged. */
    public void write(final BleDevice device, UUID service, UUID characteristic, final byte[] data,
                      final BleWriteCallback callback) {
        final BluetoothGattCharacteristic target = device.gatt.getService(service).getCharacteristic(characteristic);
        request(device, new Runnable() {
            @Override
            public void run() {
                device.writeCallback = callback;
                target.setValue(data);
                if (!device.gatt.writeCharacteristic(target)) {
                    next(device);
                }
            }
        });
    }

    /** Queues a GATT request; it starts when the ones before it are answered. */
    public void request(BleDevice device, Runnable request) {
        device.requests.add(request);
        if (!device.busy) {
            next(device);
        }
    }

    /** Starts the next waiting request, if any. */
    public void next(BleDevice device) {
        Runnable request = device.requests.poll();
        device.busy = request != null;
        if (request != null) {
            request.run();
        }
    }

    public class Connector {

        /** Drops the device's link; callback hears the state change instead of the connect's one. */
        public void disconnect(BleDevice device, ConnectionCallback callback) {
            device.connectionCallback = callback;
            device.gatt.disconnect();
        }
    }

    public class NotifyRequest {

        /**
         * Switches the characteristic's notifications on (or off) at the device and hands each one
         * to callback.
         */
        public void enableNotify(final BleDevice device, final boolean enable, UUID service, UUID characteristic,
                                 NotifyCallback callback) {
            BluetoothGattCharacteristic target = device.gatt.getService(service).getCharacteristic(characteristic);
            device.notifyCallback = callback;
            device.gatt.setCharacteristicNotification(target, enable);
            final BluetoothGattDescriptor descriptor = target.getDescriptor(CCC_UUID);
            if (descriptor != null) {
                request(device, new Runnable() {
                    @Override
                    public void run() {
                        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                        if (!device.gatt.writeDescriptor(descriptor)) {
                            next(device);
                        }
                    }
                });
            }
        }
    }
}
