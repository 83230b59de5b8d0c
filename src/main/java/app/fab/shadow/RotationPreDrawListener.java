/*
 * Before each draw, compares the view's rotation with the value cached on the
 * FloatingActionButtonImpl and calls updateFromViewRotation only when it differs, updating the
 * cache first.
 */
package app.fab.shadow;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public RotationPreDrawListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = fab.view.getRotation();
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
