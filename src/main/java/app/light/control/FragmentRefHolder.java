/*
 * Holds a LightControlFragment as a ColorCallback and adds no methods of its own.
 */
package app.light.control;

import app.adapter.ColorCallback;

public class FragmentRefHolder implements ColorCallback {

    public final LightControlFragment fragment;

    public FragmentRefHolder(LightControlFragment fragment) {
        this.fragment = fragment;
    }

}
