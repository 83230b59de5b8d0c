/*
 * Builds the other settings screen. It has a picker of four mode options, a click listener on
 * option cell 3, and switches for options 4 and 6. The picker and its select listener are given
 * the same options list.
 */
package com.lightcontrol.ui.activity;

import android.os.Bundle;

import com.lightcontrol.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.databinding.ActivityOtherSettingBinding;
import app.device.control.OtherSettingItemListener;
import app.device.control.OtherSettingResetClickListener;
import app.device.control.OtherSettingSwitchListener4;
import app.device.control.OtherSettingSwitchListener6;
import app.model.ModeOption;
import app.picker.options.PickerConfig;
import app.picker.view.OptionPicker;
import app.protocol.LightProtocol;

/**
 * Other settings: option 3 is chosen from a picker, options 4 and 6 are switches.
 */
public class OtherSettingActivity extends BaseActivity {
    public final LightProtocol protocol = new LightProtocol();
    public ActivityOtherSettingBinding binding;
    public OptionPicker optionPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Option 3 takes the values 1 to 4, shown as mode 1 to 4.
        List options = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // Each label is the mode text with the number appended, and each value is that number.
            // For example, i = 2 gives an option that carries 2.
            options.add(new ModeOption(getString(R.string.setting_option_mode) + i, i));
        }
        PickerConfig config = new PickerConfig(1);
        config.context = this;
        // The listener is given the same list that the picker shows.
        config.selectListener = new OtherSettingItemListener(this, options);
        config.cancelText = getString(R.string.cancel);
        config.confirmText = getString(R.string.confirm);
        config.lineSpacing = 3.f;
        config.visibleCount = 7;
        optionPicker = new OptionPicker<ModeOption>(config);
        // The options are set after the picker has been built from the config.
        optionPicker.setOptions(options);
        binding.optionCell3.setOnClickListener(new OtherSettingResetClickListener(this));
        binding.optionSwitch4.setOnSwitchListener(new OtherSettingSwitchListener4(this));
        binding.optionSwitch6.setOnSwitchListener(new OtherSettingSwitchListener6(this));
    }
}
