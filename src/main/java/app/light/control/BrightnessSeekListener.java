/*
 * Turns slider movement into brightness commands. Each progress change sends a start/end pair
 * built for the fragment's current zone. Only when that write succeeds does it store the new value
 * and repaint the slider on the UI thread. Unlike previewColor there is no send throttle, and the
 * touch start/stop hooks only log.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;
import android.widget.SeekBar;

import app.ble.BleSender;
import ble.BleWriteCallback;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        // Every progress change is sent, whether or not fromUser is true.
        final LightControlFragment frag = fragment;
        if (frag.zoneType == 0) {
            // Zone 0 sends the same value for both halves: progress 55 gives brightness(55, 55),
            // and on success both fields become 55.
            BleSender.send(frag.lightService.brightness(progress, progress),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                            // Fields change only after the write succeeds, so a failed write
                            // leaves them at their previous values.
                            frag.startBrightness = frag.endBrightness = progress;
                            //更新界面的相应部分
                            frag.requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    frag.refreshBrightnessBar();
                                }
                            });
                        }
                    });
        }
        if (frag.zoneType == 1) {
            // Keeps the stored end value: with endBrightness 80, progress 30 sends brightness(30,
            // 80), and only startBrightness becomes 30.
            BleSender.send(frag.lightService.brightness(progress, frag.endBrightness),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                            frag.startBrightness = progress;
                            //更新界面的相应部分
                            frag.requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    frag.refreshBrightnessBar();
                                }
                            });
                        }
                    });
        }
        if (frag.zoneType == 2) {
            // This mirrors zone 1: startBrightness is sent unchanged, and only endBrightness takes
            // the new progress after success.
            BleSender.send(frag.lightService.brightness(frag.startBrightness, progress),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                            frag.endBrightness = progress;
                            //更新界面的相应部分
                            frag.requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    frag.refreshBrightnessBar();
                                }
                            });
                        }
                    });
        }
    }

    public BrightnessSeekListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    public final LightControlFragment fragment;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.d("滑块", "开始滑动");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.d("滑块", "停止滑动");
    }
}
