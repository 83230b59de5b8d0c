/*
 * Shows a single-choice dialog over any list of options and reports the confirmed row by index,
 * with selectedIndex as the state shared between the row listener and the confirm button.
 */
package app.picker.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.picker.options.PickerConfig;

/**
 * A dialog listing the options (each shown by its toString()). Confirm hands the checked index to
 * config.selectListener; cancel closes it. The last choice stays checked the next time it shows.
 */
public class OptionPicker<T> {
    public final PickerConfig config;
    public List<T> options = new ArrayList<>();
    public int selectedIndex;

    public OptionPicker(PickerConfig config) {
        this.config = config;
    }

    /**
     * New options start with the first row checked, since the old index may not fit the new list.
     */
    public void setOptions(List<T> options) {
        this.options = options;
        selectedIndex = 0;
    }

    public void show() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(config.context)
                .setSingleChoiceItems(labels, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap only records the row; nothing reaches the listener until confirm,
                        // and a row tapped before cancel stays recorded.
                        selectedIndex = which;
                    }
                })
                .setNegativeButton(config.cancelText, null)
                .setPositiveButton(config.confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // config.selectListener must be set before confirm, and with an empty list
                        // the index reported is still 0.
                        config.selectListener.onOptionSelected(selectedIndex, 0, 0,
                                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .show();
    }
}
