package com.lightcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.ui.activity.BlListActivity;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.UUID;

/**
 * Plays the light controller through Robolectric's Bluetooth shadows.
 */
public class FakeController {
    public static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic write, notify;
    /** The device list that connect opened (it closes once connected). */
    public BlListActivity list;

    private FakeController(BluetoothDevice device) {
        this.device = device;
    }

    /** The controller advertises: an LE scan started from now on finds it under this name. */
    public static FakeController advertise(String mac, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        FakeController controller = new FakeController(adapter.getRemoteDevice(mac));
        shadowOf(controller.device).setName(name);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(controller.device, null, -50, 0));
        return controller;
    }

    /** Connects as a user does: opens the device list, searches, taps the row; the controller answers. */
    public static FakeController connect(String mac) {
        FakeController controller = advertise(mac, "LightControl");
        controller.list = Robolectric.buildActivity(BlListActivity.class).setup().get();
        controller.list.findViewById(R.id.search).performClick();
        controller.row(controller.list).performClick();
        controller.answer();
        return controller;
    }

    /** This device's row in the list (null when it isn't shown). */
    public View row(BlListActivity list) {
        RecyclerView rv = list.findViewById(R.id.deviceList);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (device.getAddress().equals(((TextView) row.findViewById(R.id.blMac)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Answers the app's latest connectGatt: reports the link up and serves four services whose third
     * holds the WRITE and the NOTIFY characteristics (the others hold decoys).
     */
    public void answer() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        gatt = gatts.get(gatts.size() - 1);
        for (int i = 0; i < 4; i++) {
            final int order = i;
            // discoverServices lists them in hash order, so the hash fixes their order.
            BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY) {
                @Override
                public int hashCode() {
                    return order;
                }
            };
            if (i == 2) {
                write = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
                notify = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
                notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(write);
                service.addCharacteristic(notify);
                shadowOf(gatt).allowCharacteristicNotification(notify);
            } else {
                service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
            }
            shadowOf(gatt).addDiscoverableService(service);
        }
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();
    }

    /** The bytes of the latest write to the WRITE characteristic (null if none). */
    public byte[] lastWritten() {
        return write.getValue();
    }

    /** Sends a notification on the NOTIFY characteristic, as the radio delivers it. */
    public void notifyStatus(byte[] frame) {
        notify.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, frame);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
