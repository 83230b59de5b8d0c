package com.lightcontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The app's slider: a SeekBar whose listener hears the user's changes, and whose value the pages
 * set from the controller's status through setCurrent.
 */
public class SlidebarView extends SeekBar {
    public OnSeekBarChangeListener listener;

    public SlidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    /**
     * Shows value without telling the listener: a value the controller reported is not a change
     * to send back to it.
     */
    public void setCurrent(int value) {
        super.setOnSeekBarChangeListener(null);
        setProgress(value);
        super.setOnSeekBarChangeListener(listener);
    }
}
