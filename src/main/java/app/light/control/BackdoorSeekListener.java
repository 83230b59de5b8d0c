/*
 * On every progress change of the backdoor slider, sends command 10 with payload {2, progress}
 * over BLE, with no write callback. fromUser is ignored, so changes the user did not make are sent
 * too.
 */
package app.light.control;

import android.widget.SeekBar;

import app.ble.BleSender;

public class BackdoorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorfulFragment fragment;

    public BackdoorSeekListener(ColorfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The byte cast keeps only the low 8 bits of progress.
        BleSender.send(fragment.protocol.buildCommand(10, new byte[]{
                (byte) 2, (byte) progress
        }), null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
