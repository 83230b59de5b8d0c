/*
 * Click handler that selects zone 2, where brightness and color writes change only the end value
 * and keep the start.
 */
package app.light.control;

import android.view.View;

public class ZoneType2ClickListener implements View.OnClickListener {
    public final LightControlFragment fragment;

    public ZoneType2ClickListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LightControlFragment.selectZoneType(fragment, 2);
    }
}
