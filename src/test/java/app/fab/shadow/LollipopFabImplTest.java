/*
 * Checks LollipopFabImpl on a real FloatingActionButton under Robolectric in three areas. First,
 * the elevation and translationZ that each button state ends at. Second, the shadow padding with
 * and without compat padding. Third, that RotationPreDrawListener asks for a rotation update only
 * when the view's rotation has changed.
 */
package app.fab.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric runs sdk 35 only, so the API 21 branches are not reached here.
@RunWith(RobolectricTestRunner.class)
public class LollipopFabImplTest {
    private final FloatingActionButton fab = new FloatingActionButton(RuntimeEnvironment.getApplication());
    private int rotationUpdates;
    /**
     * The rotation update is replaced by a counter, so the rotation test can tell how many times
     * the listener triggered it.
     */
    private final LollipopFabImpl impl =
            new LollipopFabImpl(fab, new FloatingActionButton.ShadowDelegateImpl(fab)) {
                @Override
                public void updateFromViewRotation() {
                    rotationUpdates++;
                }
            };

    private void assertElevation(float elevation, float translationZ) {
        // Ends any running state animation, so the values read are the ones for the current state.
        fab.jumpDrawablesToCurrentState();
        assertEquals(elevation, fab.getElevation(), 0f);
        assertEquals(translationZ, fab.getTranslationZ(), 0f);
    }

    @Test
    public void elevationsAnimatePerState() {
        fab.compatPadding = true;
        fab.setElevation(4f);
        impl.pressedTranslationZ = 2f;
        // The later checks show the second value as the hovered translationZ (8) and the third as
        // the pressed one (12).
        impl.onElevationsChanged(4f, 8f, 12f);
        assertEquals(6, fab.getPaddingLeft());   // padding updated, no throw

        fab.setPressed(true);
        assertElevation(4f, 12f);
        fab.setPressed(false);
        fab.setHovered(true);
        assertElevation(4f, 8f);
        // Above API 21 the animator alone sets the values: this leaves them alone.
        impl.onDrawableStateChanged(fab.getDrawableState());
        assertElevation(4f, 8f);
        fab.setHovered(false);
        assertElevation(4f, 0f);
        fab.setEnabled(false);
        assertElevation(0f, 0f);
    }

    @Test
    public void paddingCompatHalfSizeOrZero() {
        Rect rect = new Rect();
        fab.setElevation(4f);
        impl.pressedTranslationZ = 2f;
        fab.compatPadding = true;
        impl.getPadding(rect);
        // The expected 6 and 9 fit elevation plus pressedTranslationZ (4 + 2 = 6) on the sides and
        // 1.5 times that (9) at top and bottom.
        assertEquals(new Rect(6, 9, 6, 9), rect);
        assertTrue(impl.shouldAddPadding());
        impl.onCompatShadowChanged();
        assertEquals(9, fab.getPaddingTop());

        fab.compatPadding = false;
        impl.ensureMinTouchTargetSize = true;
        impl.getPadding(rect);
        // Without compat padding but with a minimum touch target, each side gets minus half the
        // button size.
        int half = -fab.getSizeDimension() / 2;
        assertEquals(new Rect(half, half, half, half), rect);
        assertTrue(impl.shouldAddPadding());

        impl.ensureMinTouchTargetSize = false;
        impl.getPadding(rect);
        assertEquals(new Rect(), rect);
        assertFalse(impl.shouldAddPadding());
    }

    @Test
    public void rotationUpdatesOnlyWhenChanged() {
        RotationPreDrawListener listener = new RotationPreDrawListener(impl);
        fab.setRotation(30f);
        assertTrue(listener.onPreDraw());
        // The second pass sees the rotation unchanged, so the count stays at 1. onPreDraw still
        // lets drawing go on each time.
        assertTrue(listener.onPreDraw());
        assertEquals(1, rotationUpdates);
        assertEquals(30f, impl.rotation, 0f);
    }
}
