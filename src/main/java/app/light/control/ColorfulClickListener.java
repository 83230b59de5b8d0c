/*
 * Tapping the mask over the colorful controls only runs the fragment's checkConnected, and its
 * result is ignored.
 */
package app.light.control;

import android.view.View;

public class ColorfulClickListener implements View.OnClickListener {
    public final ColorfulFragment fragment;

    public ColorfulClickListener(ColorfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkConnected();
    }
}
