/*
 * Volume seek bar listener that sends the bar's progress as a value command on each change and
 * ignores touch start and stop.
 */
package app.device.control;

import android.widget.SeekBar;

import com.lightcontrol.ui.activity.MusicActivity;

import app.ble.BleSender;

public class MusicVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicActivity activity;

    public MusicVolumeListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so setting the bar in code also writes to the device, and no result
        // is checked.
        BleSender.send(activity.protocol.valueCommand(progress), null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
