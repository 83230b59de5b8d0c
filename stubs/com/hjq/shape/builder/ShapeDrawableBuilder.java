// Stand-in for the shape builder of com.hjq:shape (ShapeView's ShapeDrawableBuilder), which is not
// served: only the fields and methods the app calls.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

public class ShapeDrawableBuilder {
    /**
     * GradientDrawable's shape: 0 rectangle, 1 oval, 2 line, 3 ring.
     */
    public int shape;
    /**
     * Ring thickness for a ring, stroke width otherwise (px; 0 for none).
     */
    public int strokeWidth;
    /**
     * Stroke colour.
     */
    public int strokeColor;
    /**
     * Gradient colours, null for a solid fill.
     */
    public int[] gradientColors;
    /**
     * Gradient angle in degrees, a multiple of 45.
     */
    public int gradientAngle;

    public final View view;
    public float radius;
    public int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    /**
     * Builds the drawable from the fields and sets it as the view's background.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(radius);
        if (gradientColors != null) {
            GradientDrawable.Orientation[] orientations = {
                    GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                    GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                    GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            drawable.setOrientation(orientations[((gradientAngle % 360 + 360) % 360) / 45]);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        if (shape == GradientDrawable.RING) {
            // A ring made in code draws only as much of its circle as the level says.
            drawable.setLevel(10000);
            if (strokeWidth > 0 && Build.VERSION.SDK_INT >= 29) {
                drawable.setThickness(strokeWidth);
            }
        } else if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
