// Stand-in for com.hjq.shape.view.ShapeView (com.hjq:shape, not served): a plain View whose
// background the shape builder (e3.a_2) draws. Only what the app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public final e3.a_2 builder = new e3.a_2(this);

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e3.a_2 getShapeDrawableBuilder() {
        return builder;
    }
}
