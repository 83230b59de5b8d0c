/*
 * Click handler that selects zone 0, where brightness and color writes change both halves of each
 * start/end pair.
 */
package app.light.control;

import android.view.View;

public class ZoneType0ClickListener implements View.OnClickListener {
    public final LightControlFragment fragment;

    public ZoneType0ClickListener(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LightControlFragment.selectZoneType(fragment, 0);
    }
}
