// Stand-in for com.hjq.shape.layout.ShapeLinearLayout (com.hjq:shape, not served): a LinearLayout
// whose background the shape builder (e3.a_2) draws. Only what the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public final e3.a_2 builder = new e3.a_2(this);

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e3.a_2 getShapeDrawableBuilder() {
        return builder;
    }
}
