/*
 * Lists language choices and shows a check mark next to the entry that matches selectedLocale.
 * English matches on language alone, Chinese on language plus country, and Russian on a substring
 * test for "ru"; any other selected language shows no check. Taps open a confirmation through
 * LanguageClickListener.
 */
package app.adapter;

import android.content.Context;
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
import java.util.Locale;

import model.LanguageItem;

public class LanguageAdapter extends RecyclerView.Adapter {

    public Context context;
    public LanguageCallback clickListener;
    public List<LanguageItem> items;
    /**
     * Must be set before the first bind; a null value makes onBindViewHolder throw.
     */
    public Locale selectedLocale;

    public LanguageAdapter(Context context, List<LanguageItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.language_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguageItem p = items.get(position);
        viewHolder.labelText.setText(p.label);
        viewHolder.root.setOnClickListener(new LanguageClickListener(this, p));
        // Example: a selected zh_CN matches an item zh_CN but not zh_TW, while a selected en_GB
        // matches an item en_US because country is ignored for English.
        if ((selectedLocale.getLanguage().equals("en")
                && selectedLocale.getLanguage().equals(p.locale.getLanguage()))
                || (selectedLocale.getLanguage().equals("zh")
                && selectedLocale.getLanguage().equals(p.locale.getLanguage())
                && selectedLocale.getCountry().equals(p.locale.getCountry()))
                || (selectedLocale.getLanguage().contains("ru")
                && p.locale.getLanguage().contains("ru"))
        ) {
            viewHolder.selectedFlag.setImageDrawable(context.getDrawable(R.mipmap.gou));
        } else {
            // Clearing the image is needed because a recycled holder would otherwise keep a
            // previous row's check mark.
            viewHolder.selectedFlag.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public TextView labelText;
        public ImageView selectedFlag;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            root = (LinearLayout) itemView;
            labelText = root.findViewById(R.id.languageLabel);
            selectedFlag = root.findViewById(R.id.languageSelectedFlag);
        }
    }
}
