/*
 * On a swatch tap, previews the item's color on the light-control fragment, stores the item id as
 * the adapter's selection and rebinds the whole list so the ring and check image move. The
 * adapter's clickListener must be a FragmentRefHolder.
 */
package app.adapter;

import android.view.View;

import app.light.control.FragmentRefHolder;
import app.light.control.LightControlFragment;
import app.model.ColorItem;

public class ColorClickListener implements android.view.View.OnClickListener {

    public final ColorAdapter adapter;
    public final ColorItem item;

    @Override
    public void onClick(View v) {
        ColorCallback colorCallback = adapter.clickListener;
        if (colorCallback != null) {
            ColorItem colorItem = this.item;
            FragmentRefHolder holder = (FragmentRefHolder) colorCallback;
            LightControlFragment.previewColor(holder.fragment, colorItem.color);
            // This writes to the fragment's colorAdapter, reached through the holder, rather than
            // to the adapter field of this listener.
            holder.fragment.colorAdapter.selectedColor = colorItem.id;
            holder.fragment.colorAdapter.notifyDataSetChanged();
        }
    }

    public ColorClickListener(ColorAdapter adapter, ColorItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
