package app.picker.listener;

import android.view.View;

/**
 * Called by OptionPicker on confirm with the index of the chosen option; the picker has one
 * column, so options2 and options3 are 0.
 */
public interface OptionSelectListener {
    void onOptionSelected(int options1, int options2, int options3, View v);
}
