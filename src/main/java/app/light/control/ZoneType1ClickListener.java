/*
 * Click handler that selects zone 1, where brightness and color writes change only the start value
 * and keep the end.
 */
package app.light.control;

import android.view.View;

public class ZoneType1ClickListener implements View.OnClickListener {
    public final LightControlFragment fragment;

    public ZoneType1ClickListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LightControlFragment.selectZoneType(fragment, 1);
    }
}
