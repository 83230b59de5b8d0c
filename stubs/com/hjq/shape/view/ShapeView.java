// Stand-in for com.hjq.shape.view.ShapeView (com.hjq:shape, not served): a plain View whose
// background the shape builder (ShapeDrawableBuilder) draws. Only what the app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import android.view.View;

public class ShapeView extends View {
    public final ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this);

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
