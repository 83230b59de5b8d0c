/*
 * On every progress change of the front door slider, sends buildLevelCommand(progress, 3) with no
 * callback. fromUser is ignored, and the other level sliders differ only in the second argument.
 */
package app.light.control;

import android.widget.SeekBar;

import app.ble.BleSender;

public class FrontdoorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorfulFragment fragment;

    public FrontdoorSeekListener(ColorfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BleSender.send(fragment.protocol.buildLevelCommand(progress, 3), null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
