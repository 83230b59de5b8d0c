/*
 * Builds the music screen: a play button, a next button and a volume slider, each given a listener
 * built with this activity. The static selectMode marks one of the buttons from a mode number.
 */
package com.lightcontrol.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;

import com.lightcontrol.R;

import app.base.BaseActivity;
import app.device.control.MusicNextClickListener;
import app.device.control.MusicPlayClickListener;
import app.device.control.MusicVolumeListener;
import app.protocol.LightProtocol;

/**
 * Music: play (mode 0), next (mode 1) and a volume slider.
 */
public class MusicActivity extends BaseActivity {
    public final LightProtocol protocol = new LightProtocol();
    public Button playButton;
    public Button nextButton;

    /**
     * Marks the button of the device's mode: play for 0, next for 1.
     */
    public static void selectMode(MusicActivity activity, int mode) {
        // Both flags are set on every call, so mode 2, or any value other than 0 or 1, clears both
        // buttons.
        activity.playButton.setSelected(mode == 0);
        activity.nextButton.setSelected(mode == 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        // selectMode reads these two fields, so they must be found before it is called.
        playButton = findViewById(R.id.musicPlay);
        nextButton = findViewById(R.id.musicNext);
        playButton.setOnClickListener(new MusicPlayClickListener(this));
        nextButton.setOnClickListener(new MusicNextClickListener(this));
        ((SeekBar) findViewById(R.id.musicVolume)).setOnSeekBarChangeListener(new MusicVolumeListener(this));
    }
}
