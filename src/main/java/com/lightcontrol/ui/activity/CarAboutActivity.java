/*
 * Sets up the car options screen. It inflates a view binding and attaches a separate listener
 * object to each of seven option switches, numbered 1 to 5, 13 and 14. Each listener is built with
 * this activity.
 */
package com.lightcontrol.ui.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding.ActivityCarAboutBinding;
import app.device.control.CarAboutSwitch3;
import app.device.control.CarAboutSwitch13;
import app.device.control.CarAboutSwitch1;
import app.device.control.CarAboutSwitch14;
import app.device.control.CarAboutSwitch5;
import app.device.control.CarAboutSwitch2;
import app.device.control.CarAboutSwitch4;
import app.protocol.LightProtocol;

/**
 * Car options: each switch sends {16, option, 1 or 0} and shows the new state once acknowledged.
 */
public class CarAboutActivity extends BaseActivity {
    /**
     * There is one LightProtocol per screen, and it is final, so the same instance lasts for the
     * whole life of the activity.
     */
    public final LightProtocol protocol = new LightProtocol();
    public ActivityCarAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarAboutBinding.inflate(getLayoutInflater());
        // The binding's root view becomes the content, so the binding's fields are the same views
        // that are shown.
        setContentView(binding.rootView);
        binding.optionSwitch1.setOnSwitchListener(new CarAboutSwitch1(this));
        binding.optionSwitch2.setOnSwitchListener(new CarAboutSwitch2(this));
        binding.optionSwitch3.setOnSwitchListener(new CarAboutSwitch3(this));
        binding.optionSwitch4.setOnSwitchListener(new CarAboutSwitch4(this));
        binding.optionSwitch5.setOnSwitchListener(new CarAboutSwitch5(this));
        binding.optionSwitch13.setOnSwitchListener(new CarAboutSwitch13(this));
        binding.optionSwitch14.setOnSwitchListener(new CarAboutSwitch14(this));
    }
}
