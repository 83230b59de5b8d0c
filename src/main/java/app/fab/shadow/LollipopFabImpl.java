/*
 * Uses the view's platform elevation and translationZ for the floating action button's shadow
 * instead of a drawn one. On API 21, onElevationsChanged only refreshes drawable state, and
 * onDrawableStateChanged sets elevation and translationZ directly from the enabled, pressed,
 * focused and hovered flags. On other API levels, onElevationsChanged installs a StateListAnimator
 * that the view runs on its own. getPadding and shouldAddPadding both read compatPadding through a
 * cast of shadowViewDelegate, so the delegate passed to the constructor must be a
 * FloatingActionButton.ShadowDelegateImpl.
 */
package app.fab.shadow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;
import java.util.List;

public  class LollipopFabImpl extends FloatingActionButtonImpl {

    @Override
    public void getPadding(Rect rect) {
        // The cast throws ClassCastException for any other delegate type; with compat padding on,
        // the superclass computes the padding.
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).fab.compatPadding) {
            super.getPadding(rect);
        } else if (!shouldExpandBoundsForA11y()) {
            int minPadding = (0 - view.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            // Bounds are expanded for accessibility, so no padding is reserved.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void jumpDrawableToCurrentState() {

    }

    @Override
    public void onCompatShadowChanged() {
        updatePadding();
    }

    @Override
    public void onDrawableStateChanged(int[] state) {
        // Only API 21 sets values here; other levels rely on the StateListAnimator built in
        // onElevationsChanged.
        if(Build.VERSION.SDK_INT == 21){
            if (view.isEnabled()) {
                view.setElevation(elevation);
                // Pressed wins over focused or hovered because it is tested first.
                if (view.isPressed()) {
                    view.setTranslationZ(pressedTranslationZ);
                } else if (view.isFocused() || view.isHovered()) {
                    view.setTranslationZ(hoveredFocusedTranslationZ);
                } else {
                    view.setTranslationZ(0);
                }
            } else {
                // A disabled button keeps no elevation and no lift.
                view.setElevation(0);
                view.setTranslationZ(0);
            }
        }
    }

    public LollipopFabImpl(FloatingActionButton fab, ShadowViewDelegate shadowViewDelegate) {
        super(fab, shadowViewDelegate);
    }

    @Override
    public boolean shouldAddPadding() {
        // These are the two cases in getPadding that do not zero the rect.
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).fab.compatPadding || !shouldExpandBoundsForA11y();
    }

    @Override
    public void updateFromViewRotation() { }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedElevation,
                  float pressedElevation) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk == 21) {
            // On API 21 the new values reach the view through the state handling in
            // onDrawableStateChanged, not through an animator.
            view.refreshDrawableState();
        } else {
            // Create a new StateListAnimator
            StateListAnimator stateListAnimator = new StateListAnimator();

            // Animate elevation and translationZ for each state
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation,
                    pressedElevation));
            // A StateListAnimator plays the first entry whose state set matches, so pressed must
            // stay ahead of hovered or focused, and the plain enabled and empty sets must come
            // last.
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedElevation));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedElevation));
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedElevation));

            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            // In the plain enabled state, elevation jumps to its target (0 ms) before translationZ
            // is animated.
            animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
            // On API 22 to 24, an extra 100 ms step animates translationZ to the value it had when
            // this animator was built, which holds it before it drops.
            if (sdk >= 22 && sdk <= 24) {
                animators.add(
                        ObjectAnimator.ofFloat(
                                view,
                                View.TRANSLATION_Z,
                                view.getTranslationZ())
                                .setDuration(100));
            }
            animators.add(
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(
                            100));
            // Steps play one after another: elevation, the optional hold step, then translationZ
            // back to 0 over 100 ms.
            set.playSequentially(
                    animators.toArray(new Animator[0]));
            set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, set);

            // The empty set matches any state, so it is only reached by a disabled button, which
            // gets elevation 0 and translationZ 0.
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0, 0));
            // Use the new animator as the StateListAnimator for the FAB
            view.setStateListAnimator(stateListAnimator);
        }

        // Padding is recomputed only in the cases where shouldAddPadding reserves it.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void n(ColorStateList colorStateList) { }

    @Override
    public float getElevation() {
        return view.getElevation();
    }


    /**
     * Sets elevation at once and animates translationZ over 100 ms with the shared interpolator.
     * The state entries pass the base elevation as the first argument and the state's own
     * elevation as translationZ.
     */
    public final Animator createElevationAnimator(
            final float elevation,
            final float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                        .setDuration(100));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }
}
