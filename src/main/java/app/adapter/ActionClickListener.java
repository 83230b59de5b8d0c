/*
 * Per-row click handler that forwards the bound ActionItem and its bind-time position to the
 * adapter's current ItemClickListener, doing nothing while none is set.
 */
package app.adapter;

import android.view.View;

import app.model.ActionItem;

public class ActionClickListener implements android.view.View.OnClickListener {

    public final ActionAdapter adapter;
    public final ActionItem item;
    public final int position;

    @Override
    public void onClick(View v) {
        ItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        }
    }

    public ActionClickListener(ActionAdapter adapter, ActionItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
