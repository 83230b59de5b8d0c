/*
 * On every progress change of the speed slider, sends buildLevelCommand(progress, 6) with no
 * callback. fromUser is ignored, so values the device reports back are also sent.
 */
package app.light.control;

import android.widget.SeekBar;

import app.ble.BleSender;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorfulFragment fragment;

    public SpeedSeekListener(ColorfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BleSender.send(fragment.protocol.buildLevelCommand(progress, 6), null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
