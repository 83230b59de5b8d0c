/*
 * Asks the user to confirm switching to the tapped language by showing a ConfirmDialog titled with
 * the switch_language string and the item's label. Confirmation is handled by a RestartAppCallback
 * built with the tapped item. The adapter's clickListener must be a LanguageHolder, whose activity
 * hosts the dialog.
 */
package app.adapter;

import android.view.View;

import com.lightcontrol.R;
import com.lightcontrol.ui.activity.LanguageActivity;

import app.device.control.LanguageHolder;
import app.device.control.RestartAppCallback;
import dialog.ConfirmDialog;
import model.LanguageItem;

public class LanguageClickListener implements android.view.View.OnClickListener {

    public final LanguageAdapter adapter;
    public final LanguageItem item;

    @Override
    public void onClick(View v) {
        LanguageCallback adapterClickListener = adapter.clickListener;
        if (adapterClickListener == null) {
            return;
        }
        LanguageItem languageItem = this.item;
        LanguageHolder holder = (LanguageHolder) adapterClickListener;
        LanguageActivity activity = holder.activity;
        String title = holder.activity.getString(R.string.switch_language) + "\u3010" + languageItem.label + "]";
        RestartAppCallback confirmCallback = new RestartAppCallback(holder, languageItem);
        // The message argument is empty, so the title carries all of the text.
        new ConfirmDialog(activity).show(title, "", confirmCallback);
    }

    public LanguageClickListener(LanguageAdapter adapter, LanguageItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
