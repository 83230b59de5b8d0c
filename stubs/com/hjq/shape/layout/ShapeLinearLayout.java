// Stand-in for com.hjq.shape.layout.ShapeLinearLayout (com.hjq:shape, not served): a LinearLayout
// whose background the shape builder (ShapeDrawableBuilder) draws. Only what the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public final ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this);

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
