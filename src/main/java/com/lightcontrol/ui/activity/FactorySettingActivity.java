/*
 * Builds the factory settings screen: reset, restore and ready buttons, a value slider, and three
 * rows that each open another settings screen with an explicit intent. Each control gets a
 * listener object built with this activity. The static selectMode reads the readyButton field,
 * which onCreate sets, so selectMode must only be called after onCreate has run.
 */
package com.lightcontrol.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.lightcontrol.R;

import app.base.BaseActivity;
import app.device.control.FactoryResetClickListener;
import app.device.control.FactoryRestoreClickListener;
import app.device.control.FactorySettingReadyClickListener;
import app.device.control.FactorySettingSeekBarListener;
import app.protocol.LightProtocol;

/**
 * Factory screen, reached through the password: reset, restore, ready (mode 1), a value slider,
 * and the rows that open the car, music and other settings.
 */
public class FactorySettingActivity extends BaseActivity {
    /**
     * It is final, so one LightProtocol instance lasts for the whole life of this screen.
     */
    public final LightProtocol protocol = new LightProtocol();
    public Button readyButton;

    /**
     * Marks the ready button while the device is in mode 1.
     */
    public static void selectMode(FactorySettingActivity activity, int mode) {
        // Mode 1 selects the button. Any other mode, such as 0 or 2, clears it, so a later status
        // report can remove the mark.
        activity.readyButton.setSelected(mode == 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_setting);
        // readyButton is assigned here, so selectMode would throw a NullPointerException if it
        // were called before this line.
        readyButton = findViewById(R.id.factoryReady);
        findViewById(R.id.factoryReset).setOnClickListener(new FactoryResetClickListener(this));
        findViewById(R.id.factoryRestore).setOnClickListener(new FactoryRestoreClickListener(this));
        readyButton.setOnClickListener(new FactorySettingReadyClickListener(this));
        ((SeekBar) findViewById(R.id.factoryValue)).setOnSeekBarChangeListener(new FactorySettingSeekBarListener(this));
        // These three navigation rows only start activities; they send nothing to the device.
        findViewById(R.id.toCarAbout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FactorySettingActivity.this, CarAboutActivity.class));
            }
        });
        findViewById(R.id.toMusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FactorySettingActivity.this, MusicActivity.class));
            }
        });
        findViewById(R.id.toOtherSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FactorySettingActivity.this, OtherSettingActivity.class));
            }
        });
    }
}
