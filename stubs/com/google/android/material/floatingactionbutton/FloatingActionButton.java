// Stand-in for Material Components' com.google.android.material.floatingactionbutton.FloatingActionButton:
// app.fab.shadow.LollipopFabImpl reads ShadowDelegateImpl.fab.compatPadding, which the served
// Material library does not offer, so its FloatingActionButtonImpl can't be compiled against it.
// Only the members LollipopFabImpl and its callers use.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButton extends ImageButton {
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** The size of the normal (56dp) button in pixels. */
    public int getSizeDimension() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    /** Applies the shadow padding that FloatingActionButtonImpl works out to its button. */
    public static class ShadowDelegateImpl implements ShadowViewDelegate {
        public final FloatingActionButton fab;

        public ShadowDelegateImpl(FloatingActionButton fab) {
            this.fab = fab;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            fab.setPadding(left, top, right, bottom);
        }
    }
}
