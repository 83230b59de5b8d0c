/*
 * Handles a click in the mode grid. Id 6 opens the extra-mode picker without sending anything. Any
 * other id is sent as a mode command and marked selected at once, without waiting for the write
 * result.
 */
package app.light.control;

import app.adapter.ItemClickListener;
import app.ble.BleSender;
import app.model.ActionItem;

public class ColorfulModeSelectListener implements ItemClickListener {
    public final ColorfulFragment fragment;

    public ColorfulModeSelectListener(ColorfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ActionItem actionItem, int pos) {
        if (actionItem.id.intValue() == 6) {
            fragment.optionPicker.show();
        } else {
            BleSender.send(fragment.protocol.buildModeCommand(actionItem.id), null);
            ColorfulFragment.setModeIndex(fragment, actionItem.id);
        }

    }
}
