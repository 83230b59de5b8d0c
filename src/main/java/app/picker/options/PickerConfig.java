package app.picker.options;

import android.content.Context;

import app.picker.listener.OptionSelectListener;

/**
 * Settings of an OptionPicker.
 */
public class PickerConfig {
    /**
     * 1 is the option picker, the one kind used here.
     */
    public int type;
    public Context context;
    public OptionSelectListener selectListener;
    public String cancelText;
    public String confirmText;
    /**
     * Row spacing and rows shown, as callers set them for a wheel. OptionPicker's plain dialog
     * lists the options in a scrolling list and does not use them.
     */
    public float lineSpacing;
    public int visibleCount;

    public PickerConfig(int type) {
        this.type = type;
    }
}
