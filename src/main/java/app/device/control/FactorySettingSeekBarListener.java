/*
 * Seek bar listener that sends the bar's progress as a value command on every change and ignores
 * the touch start and stop events.
 */
package app.device.control;

import android.widget.SeekBar;

import com.lightcontrol.ui.activity.FactorySettingActivity;

import app.ble.BleSender;

public class FactorySettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FactorySettingActivity activity;

    public FactorySettingSeekBarListener(FactorySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Because fromUser is not checked, programmatic setProgress calls also send commands. Each
        // step of a drag sends one write, and no write result is observed.
        BleSender.send(activity.protocol.valueCommand(progress), null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
