package com.lightcontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lightcontrol.R;

/**
 * A settings row: the title (the layout's android:text) on the left, a tip on the right.
 */
public class CellView extends LinearLayout {
    public TextView titleText;
    public TextView tipText;

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleText = new TextView(context);
        titleText.setText(a.getText(0));
        a.recycle();
        titleText.setTextColor(context.getColor(R.color.white));
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tipText = new TextView(context);
        tipText.setTextColor(context.getColor(R.color.text_gray));
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTip(String tip) {
        tipText.setText(tip);
    }
}
