package com.lightcontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lightcontrol.R;

/**
 * A row with a title (the layout's android:text) and an on/off mark. A tap only asks the
 * listener for the other state; the mark changes when setChecked is called (after the device
 * has acknowledged).
 */
public class SwitchPanelView extends LinearLayout {
    public boolean checked;
    public OnSwitchListener onSwitchListener;
    public TextView titleText;
    public View stateMark;

    public SwitchPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleText = CellView.addTitle(this, attrs);
        float density = getResources().getDisplayMetrics().density;
        stateMark = new View(context);
        addView(stateMark, new LayoutParams((int) (40 * density), (int) (20 * density)));
        setChecked(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch(!checked, !checked ? 1 : 0);
                }
            }
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        stateMark.setBackgroundColor(getContext().getColor(checked ? R.color.main_color : R.color.text_gray));
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public interface OnSwitchListener {
        void onSwitch(boolean isChecked, int state);
    }
}
