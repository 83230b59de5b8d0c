package app.light.control;

import android.view.View;

/**
 * Tapping the mask only runs checkConnected, and its result is not used here.
 */
public class PowerToggleClickListener2 implements View.OnClickListener {
    public final LightControlFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.checkConnected();
    }

    public PowerToggleClickListener2(LightControlFragment fragment) {
        this.fragment = fragment;
    }
}
