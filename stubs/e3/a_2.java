// Stand-in for the shape builder of com.hjq:shape (ShapeView's ShapeDrawableBuilder, here under its
// obfuscated name e3.a_2), which is not served: only the fields and methods the app calls.
package e3;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

public class a_2 {
    /**
     * GradientDrawable's shape: 0 rectangle, 1 oval, 2 line, 3 ring.
     */
    public int b;
    /**
     * Ring thickness for a ring, stroke width otherwise (px; 0 for none).
     */
    public int L;
    /**
     * Stroke colour.
     */
    public int w;
    /**
     * Gradient colours, null for a solid fill.
     */
    public int[] p;
    /**
     * Gradient angle in degrees, a multiple of 45.
     */
    public int C;

    public final View view;
    public float radius;
    public int solidColor;

    public a_2(View view) {
        this.view = view;
    }

    public void d(float radius) {
        this.radius = radius;
    }

    public void e(int solidColor) {
        this.solidColor = solidColor;
    }

    /**
     * Builds the drawable from the fields and sets it as the view's background.
     */
    public void b() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(b);
        drawable.setCornerRadius(radius);
        if (p != null) {
            GradientDrawable.Orientation[] orientations = {
                    GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                    GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                    GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            drawable.setOrientation(orientations[((C % 360 + 360) % 360) / 45]);
            drawable.setColors(p);
        } else {
            drawable.setColor(solidColor);
        }
        if (b == GradientDrawable.RING) {
            // A ring made in code draws only as much of its circle as the level says.
            drawable.setLevel(10000);
            if (L > 0 && Build.VERSION.SDK_INT >= 29) {
                drawable.setThickness(L);
            }
        } else if (L > 0) {
            drawable.setStroke(L, w);
        }
        view.setBackground(drawable);
    }
}
