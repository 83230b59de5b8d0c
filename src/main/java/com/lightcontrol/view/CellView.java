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
        titleText = addTitle(this, attrs);
        tipText = new TextView(context);
        tipText.setTextColor(context.getColor(R.color.text_gray));
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lays the row out horizontally, its title (the layout's android:text) filling the left.
     */
    static TextView addTitle(LinearLayout row, AttributeSet attrs) {
        Context context = row.getContext();
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        title.setTextColor(context.getColor(R.color.white));
        row.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return title;
    }

    public void setTip(String tip) {
        tipText.setText(tip);
    }
}
