/*
 * Runs the device list, BleManager and BleSender against FakeController devices. It covers
 * scanning and listing, connecting and enabling notifications, a failed connect, and disconnecting
 * by tapping the connected row. It also covers switching to another device and writes going out
 * one at a time, acknowledged only while connected. The helpers open a device list, drain the main
 * looper before reading the latest toast, and collect the MACs that BleManager reports as
 * connected.
 */
package com.lightcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.widget.TextView;

import com.lightcontrol.ui.activity.BlListActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ble.BleSender;
import ble.BleManager;
import ble.BleWriteCallback;

@RunWith(RobolectricTestRunner.class)
public class BleTest {
    static final String A = "AA:00:00:00:00:01", B = "BB:00:00:00:00:02";

    static BlListActivity open() {
        return Robolectric.buildActivity(BlListActivity.class).setup().get();
    }

    /**
     * BleManager reports connection changes through the main looper, so the looper is drained
     * before the toast is read.
     */
    static void toasted(BlListActivity list, int id) {
        FakeController.idle();
        assertEquals(list.getString(id), ShadowToast.getTextOfLatestToast());
    }

    static List<String> connected() {
        List<String> macs = new ArrayList<>();
        BleManager.getInstance().getConnectedDevices().forEach(d -> macs.add(d.mac));
        return macs;
    }

    @Test
    public void eitherControlScansAndListsEachDeviceOnce() {
        FakeController a = FakeController.advertise(A, "Light A");
        FakeController.advertise(B, "Light B");
        BlListActivity list = open();
        list.findViewById(R.id.searchAgain).performClick();
        assertEquals(2, list.deviceAdapter.getItemCount());
        FakeController c = FakeController.advertise("CC:00:00:00:00:03", "Light C");
        // C is added after the first scan. The second scan finds A, B and C again, yet the list
        // grows only from 2 to 3, so a device already shown is not added twice.
        list.findViewById(R.id.search).performClick();
        assertEquals(3, list.deviceAdapter.getItemCount());
        assertEquals("Light A", ((TextView) a.row(list).findViewById(R.id.blName)).getText().toString());
        assertEquals("CC:00:00:00:00:03", ((TextView) c.row(list).findViewById(R.id.blMac)).getText().toString());
    }

    @Test
    public void tapConnectsMarksStoresAndEnablesNotifyOnTheThirdService() {
        // connect goes through the list as a user does and answers with four services. The write
        // and notify UUIDs the app keeps are those of the third service, and the list closes once
        // connected.
        FakeController a = FakeController.connect(A);
        assertEquals(A, a.list.deviceAdapter.selectedMac);
        assertEquals(A, MMKV.defaultMMKV().decodeString("BLE_ADDRESS_CACHE"));
        assertEquals(a.list.getString(R.string.connect_success), ShadowToast.getTextOfLatestToast());
        assertEquals(a.write.getUuid(), App.writeUuid);
        assertEquals(a.notify.getUuid(), App.notifyUuid);
        assertEquals(a.write.getService().getUuid(), App.writeServiceUuid);
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                a.notify.getDescriptor(FakeController.CCC).getValue());
        assertTrue(a.list.isFinishing());
    }

    @Test
    public void notifyIsEnabledOnTheDeviceWhoseServicesWereFound() {
        FakeController a = FakeController.advertise(A, "Light A");
        FakeController b = FakeController.advertise(B, "Light B");
        BlListActivity list = open();
        list.findViewById(R.id.search).performClick();
        // Both rows are tapped before either device answers, and A's services come first. B's
        // notify descriptor is then checked to be enabled on B's own characteristic.
        a.row(list).performClick();
        b.row(list).performClick();
        a.answer();
        b.answer();
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                b.notify.getDescriptor(FakeController.CCC).getValue());
    }

    @Test
    public void failedConnectToastsAndRefreshes() {
        FakeController a = FakeController.advertise(A, "Light A");
        BlListActivity list = open();
        list.findViewById(R.id.search).performClick();
        a.row(list).performClick();
        // Status 133, with the link going down before it was up, takes the failed-connect path.
        // The result is no selection, no connected device, and the list stays open.
        shadowOf(a.device).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        toasted(list, R.string.connect_fail);
        assertEquals("", list.deviceAdapter.selectedMac);
        assertTrue(connected().isEmpty());
        assertFalse(list.isFinishing());
    }

    @Test
    public void tapOnTheConnectedDeviceDisconnectsIt() {
        FakeController a = FakeController.connect(A);
        // A second list opened after connecting already marks A as selected.
        BlListActivity list = open();
        assertEquals(A, list.deviceAdapter.selectedMac);
        a.row(list).performClick();
        toasted(list, R.string.disconnected);
        assertEquals("", list.deviceAdapter.selectedMac);
        assertTrue(connected().isEmpty());
        assertTrue(shadowOf(a.gatt).isClosed());
    }

    @Test
    public void tapOnAnotherDeviceSwitchesToIt() {
        FakeController a = FakeController.connect(A);
        FakeController b = FakeController.advertise(B, "Light B");
        BlListActivity list = open();
        list.findViewById(R.id.search).performClick();
        b.row(list).performClick();
        // A's link is down before B answers, so the old device is dropped first.
        FakeController.idle();
        assertFalse(shadowOf(a.gatt).isConnected());
        b.answer();
        assertEquals(List.of(B), connected());
        assertEquals(B, list.deviceAdapter.selectedMac);
    }

    @Test
    public void sendWritesInTurnAndAcknowledgesOnlyWhileConnected() {
        FakeController a = FakeController.connect(A);
        List<byte[]> acked = new ArrayList<>();
        BleWriteCallback callback = new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                assertEquals(a.write.getUuid(), characteristic.getUuid());
                // Copied so each entry keeps the bytes of its own acknowledgement.
                acked.add(characteristic.getValue().clone());
            }
        };
        BleSender.send(new byte[]{1, 2}, callback);
        BleSender.send(new byte[]{3}, callback);
        FakeController.idle();
        // Both frames were written in order and each was acknowledged once, the last written being
        // {3}.
        assertArrayEquals(new byte[]{3}, a.lastWritten());
        assertEquals(2, acked.size());
        assertArrayEquals(new byte[]{1, 2}, acked.get(0));
        shadowOf(a.gatt).notifyDisconnection(A);
        FakeController.idle();
        // After the disconnection, this send neither writes nor acknowledges: the last write and
        // the count stay as they were.
        BleSender.send(new byte[]{9}, callback);
        FakeController.idle();
        assertArrayEquals(new byte[]{3}, a.lastWritten());
        assertEquals(2, acked.size());
    }
}
