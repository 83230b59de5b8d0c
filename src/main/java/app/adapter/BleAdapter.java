/*
 * Lists BLE devices with a display name and MAC address, and marks the one whose MAC equals
 * selectedMac with a highlight color, an active icon and a visible marker. The name comes from the
 * device's info record when that record exists and has a non-empty name, and from the device's own
 * name otherwise. Each row gets a BleClickListener that performs the connect or disconnect work
 * through clickListener.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.R;

import java.util.List;

import model.BleDevice;

public class BleAdapter extends RecyclerView.Adapter {

    public Context context;
    public BleCallback clickListener;
    public List<BleDevice> items;
    /**
     * Starts as an empty string so the equals call in onBindViewHolder has a non-null receiver;
     * setting it to null would make binding throw.
     */
    public String selectedMac = "";

    public BleAdapter(Context context, List<BleDevice> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.ble_list_item, parent, false);
        return new BleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BleViewHolder itemViewHolder = (BleViewHolder) holder;
        BleDevice p = items.get(position);
        String deviceName = "";
        if (p.info != null) {
            deviceName = p.info.name;
        }
        // Example: info present with name "" falls through to p.name, just as when info is null.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = p.name;
        }
        itemViewHolder.nameText.setText(deviceName);
        itemViewHolder.macText.setText(p.mac);
        itemViewHolder.root.setOnClickListener(new BleClickListener(this, p));
        // Every branch sets the text color, icon and marker visibility, so a recycled holder never
        // keeps the previous row's selected look.
        if (selectedMac.equals(p.mac)) {
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.nav_select_color));
            itemViewHolder.icon.setImageResource(R.drawable.ic_bl_actived);
            itemViewHolder.activeIcon.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            itemViewHolder.icon.setImageResource(R.drawable.ic_bl_normal);
            itemViewHolder.activeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BleViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public TextView nameText;
        public TextView macText;
        public ImageView icon;
        public ImageView activeIcon;
        public BleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of ble_list_item must be a LinearLayout, and the four ids must exist inside
            // it.
            root = (LinearLayout) itemView;
            nameText = root.findViewById(R.id.blName);
            macText = root.findViewById(R.id.blMac);
            icon = root.findViewById(R.id.blImg);
            activeIcon = root.findViewById(R.id.blActive);
        }
    }
}
