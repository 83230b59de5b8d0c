/*
 * Sends the clicked direction as command 10 with payload {4, id}, the same command code the
 * backdoor slider uses with sub-code 2. It then marks the item selected locally without waiting
 * for the write.
 */
package app.light.control;

import app.adapter.ActionAdapter;
import app.adapter.ItemClickListener;
import app.ble.BleSender;
import app.model.ActionItem;

public class DirectionSelectListener implements ItemClickListener {
    public final ColorfulFragment fragment;

    public DirectionSelectListener(ColorfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ActionItem actionItem, int pos) {
        int direction = actionItem.id;
        BleSender.send(fragment.protocol.buildCommand(10, new byte[]{
                (byte) 4, (byte) direction
        }), null);
        ActionAdapter adapter = fragment.directionAdapter;
        adapter.selectedId = actionItem.id;
        adapter.notifyDataSetChanged();
    }
}
