package com.lightcontrol.ui.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding.ActivityCarAboutBinding;
import app.device.control.CarAboutSwitchC;
import app.device.control.CarAboutSwitchD;
import app.device.control.CarAboutSwitchE;
import app.device.control.CarAboutSwitchH;
import app.device.control.CarAboutSwitchJ;
import app.device.control.CarAboutSwitchK;
import app.device.control.CarAboutSwitchL;
import app.protocol.LightProtocol;

/**
 * Car options: each switch sends {16, option, 1 or 0} and shows the new state once acknowledged.
 */
public class CarAboutActivity extends BaseActivity {
    public final LightProtocol protocol = new LightProtocol();
    public ActivityCarAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.optionSwitch1.setOnSwitchListener(new CarAboutSwitchE(this));
        binding.optionSwitch2.setOnSwitchListener(new CarAboutSwitchK(this));
        binding.optionSwitch3.setOnSwitchListener(new CarAboutSwitchC(this));
        binding.optionSwitch4.setOnSwitchListener(new CarAboutSwitchL(this));
        binding.optionSwitch5.setOnSwitchListener(new CarAboutSwitchJ(this));
        binding.optionSwitch13.setOnSwitchListener(new CarAboutSwitchD(this));
        binding.optionSwitch14.setOnSwitchListener(new CarAboutSwitchH(this));
    }
}
