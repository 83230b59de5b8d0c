/*
 * Renders color swatches as two nested shape layouts: an oval inner layer filled with the item's
 * color, and an outer ring. The ring takes the item's color when that swatch is selected and
 * defaultColor otherwise. Selection is matched by comparing selectedColor with ColorItem.id, and
 * the check image is visible only on the selected swatch. Taps go to ColorClickListener, which
 * updates selectedColor and refreshes the list.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lightcontrol.R;

import java.util.List;

import app.model.ColorItem;

public class ColorAdapter extends RecyclerView.Adapter {

    public Context context;
    public ColorCallback clickListener;
    public List<ColorItem> items;
    /**
     * Holds a ColorItem id, not an ARGB value; it is 0 until something assigns it.
     */
    public int selectedColor;
    /**
     * Ring color used for every unselected swatch.
     */
    public int defaultColor = Color.parseColor("#232426");

    public ColorAdapter(Context context, List<ColorItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.color_item, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder itemViewHolder = (ColorViewHolder) holder;
        ColorItem p = items.get(position);
        itemViewHolder.root.setOnClickListener(new ColorClickListener(this, p));
        ShapeDrawableBuilder innerBuilder = itemViewHolder.innerLayout.getShapeDrawableBuilder();
        innerBuilder.shape = GradientDrawable.OVAL;
        innerBuilder.setRadius(44.0F);
        // Color.parseColor throws IllegalArgumentException when p.color is not in a form it
        // accepts, such as "#RRGGBB" or "#AARRGGBB".
        innerBuilder.setSolidColor(Color.parseColor(p.color));
        innerBuilder.intoBackground();
        // Both branches rebuild the root background and set the image visibility, because holders
        // are recycled between rows.
        if (selectedColor == p.id.intValue()) {
            ShapeDrawableBuilder rootBuilder = itemViewHolder.root.getShapeDrawableBuilder();
            rootBuilder.shape = GradientDrawable.RING;
            rootBuilder.strokeWidth = 3;
            rootBuilder.setSolidColor(Color.parseColor(p.color));
            rootBuilder.setRadius(60.0F);
            rootBuilder.intoBackground();
            itemViewHolder.colorImage.setVisibility(View.VISIBLE);
        } else {
            ShapeDrawableBuilder rootBuilder = itemViewHolder.root.getShapeDrawableBuilder();
            rootBuilder.shape = GradientDrawable.RING;
            rootBuilder.setSolidColor(defaultColor);
            rootBuilder.setRadius(60.0F);
            rootBuilder.intoBackground();
            // INVISIBLE rather than GONE keeps the image's space reserved, so the swatch layout
            // does not change size between states.
            itemViewHolder.colorImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ShapeLinearLayout root;
        public ShapeLinearLayout innerLayout;
        public ImageView colorImage;
        public ColorViewHolder(@NonNull View view) {
            super(view);
            root = (ShapeLinearLayout) view;
            innerLayout = root.findViewById(R.id.colorItemInner);
            colorImage = root.findViewById(R.id.colorItemImg);
        }
    }
}
