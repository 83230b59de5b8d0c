/*
 * Sends the clicked light mode as command 3 with a one-byte payload through lightService. Only
 * after the BLE write succeeds does it update the selection with applySelectedMode, posted to the
 * UI thread because the callback may run on another thread. No callback is given for failure, so a
 * failed write leaves the shown selection unchanged.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;

import app.adapter.ItemClickListener;
import app.ble.BleSender;
import app.model.ActionItem;
import ble.BleWriteCallback;

public class LightModeSelectListener implements ItemClickListener {
    public final LightControlFragment fragment;

    public LightModeSelectListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final ActionItem actionItem, int pos) {
        int mode = actionItem.id;
        BleSender.send(fragment.lightService.buildCommand(3, new byte[]{(byte) mode}), new BleWriteCallback() {

            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                fragment.requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LightControlFragment.applySelectedMode(fragment, actionItem.id);
                    }
                });
            }
        });
    }
}
