/*
 * Shows a list of ActionItem labels as RecyclerView rows and highlights the row whose id equals
 * selectedId. Each bind attaches a fresh ActionClickListener, which reads itemClickListener only
 * when a row is tapped, so the listener can be set or replaced after binding. The owner changes
 * selectedId and must notify the adapter itself for the highlight to move.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.R;

import java.util.List;

import app.model.ActionItem;

public class ActionAdapter extends RecyclerView.Adapter {

    /**
     * Null means taps are ignored; it is read on every click, not captured at bind time.
     */
    public ItemClickListener itemClickListener;
    public List<ActionItem> items;
    public Context context;

    /**
     * Compared against ActionItem.id on each bind; a value matching no id leaves every row
     * unhighlighted.
     */
    public int selectedId;

    public ActionAdapter(List<ActionItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.action_item, parent, false);
        return new ActionViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActionViewHolder itemViewHolder = (ActionViewHolder) holder;
        ActionItem p = items.get(position);
        itemViewHolder.label.setText(p.label);
        // The position captured here is the bind-time index; if items shift without a rebind, the
        // listener reports that older index.
        itemViewHolder.container.setOnClickListener(new ActionClickListener(this, p, position));
        // Both branches set the background and the text color, because a recycled holder otherwise
        // keeps the styling of the row it showed last.
        if (p.id.intValue() == selectedId) {
            itemViewHolder.container.setBackgroundResource(R.drawable.action_item_active);
            itemViewHolder.label.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            itemViewHolder.container.setBackgroundResource(R.drawable.action_item);
            itemViewHolder.label.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView label;

        public ActionViewHolder(@NonNull View view) {
            super(view);
            // The root of action_item must itself be a LinearLayout, or this cast throws.
            container = (LinearLayout) view;
            label = container.findViewById(R.id.action_item_txt);
        }
    }
}
