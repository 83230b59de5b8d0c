// Stand-in for Material Components' com.google.android.material.floatingactionbutton.FloatingActionButtonImpl:
// the served class is package-private and has no n(ColorStateList), so app.fab.shadow.LollipopFabImpl
// and RotationPreDrawListener can't compile against it. Only the members those two use.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

import com.google.android.material.shadow.ShadowViewDelegate;

public abstract class FloatingActionButtonImpl {
    public static final int[] PRESSED_ENABLED_STATE_SET =
            {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET =
            {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET =
            {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET =
            {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = new int[0];
    // Fast out, linear in.
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR =
            new PathInterpolator(0.4f, 0f, 1f, 1f);

    public FloatingActionButton view;
    public ShadowViewDelegate shadowViewDelegate;
    // The view rotation last seen by RotationPreDrawListener.
    public float rotation;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
    // When set, the button keeps the minimum touch target instead of expanding its bounds.
    public boolean ensureMinTouchTargetSize;

    public FloatingActionButtonImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    /** Compat padding: room for the largest shadow, half as much again top and bottom. */
    public void getPadding(Rect rect) {
        float maxShadowSize = getElevation() + pressedTranslationZ;
        int hPadding = (int) Math.ceil(maxShadowSize);
        int vPadding = (int) Math.ceil(maxShadowSize * 1.5f);
        rect.set(hPadding, vPadding, hPadding, vPadding);
    }

    public boolean shouldExpandBoundsForA11y() {
        return !ensureMinTouchTargetSize;
    }

    public void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public abstract void jumpDrawableToCurrentState();

    public abstract void onCompatShadowChanged();

    public abstract void onDrawableStateChanged(int[] state);

    public abstract boolean shouldAddPadding();

    public abstract void updateFromViewRotation();

    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ,
                                             float pressedTranslationZ);

    public abstract void n(ColorStateList colorStateList);

    public abstract float getElevation();
}
