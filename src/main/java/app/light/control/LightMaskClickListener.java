/*
 * Sends taps on the panel's cover view to the fragment's connection check and ignores the boolean
 * it returns.
 */
package app.light.control;

import android.view.View;

public class LightMaskClickListener implements View.OnClickListener {
    public final LightControlFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.checkConnected();
    }

    public LightMaskClickListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }
}
