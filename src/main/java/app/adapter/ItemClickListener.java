/*
 * Callback that receives a tapped ActionItem and the position of its row.
 */
package app.adapter;

import app.model.ActionItem;

public interface ItemClickListener {
    void onItemClick(ActionItem item, int position);
}
