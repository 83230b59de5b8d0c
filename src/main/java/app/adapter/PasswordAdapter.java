/*
 * Displays each PasswordItem's password string as one text row, with no click handling or
 * selection state. The list is read directly on each bind, so changes to items appear once the
 * adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.R;

import java.util.List;

import model.PasswordItem;

public class PasswordAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PasswordItem> items;

    public PasswordAdapter(Context context, List<PasswordItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.pass_word_item, null);
        return new PasswordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PasswordViewHolder viewHolder = (PasswordViewHolder) holder;
        PasswordItem p = items.get(position);
        // Only the text is bound; the holder keeps no reference to the item.
        viewHolder.passwordText.setText(p.password);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PasswordViewHolder extends RecyclerView.ViewHolder {

        public TextView passwordText;

        public PasswordViewHolder(@NonNull View itemView) {
            super(itemView);
            // passwordText must exist in pass_word_item, or every bind fails on a null view.
            passwordText = itemView.findViewById(R.id.passwordText);
        }
    }
}
