/*
 * Stores the setting screen's root and four CellView rows as final fields with no lookup of its
 * own; all four rows share one type, so the compiler cannot catch arguments passed in the wrong
 * order.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.lightcontrol.view.CellView;

/**
 * Views of fragment_setting, one field per id; SettingFragment finds them and builds this.
 */
public class FragmentSettingBinding {
    public final LinearLayout rootView;
    public final CellView toBLEList;
    public final CellView toFactorySetting;
    public final CellView toLanguageSetting;
    public final CellView toVersion;

    public FragmentSettingBinding(LinearLayout rootView, CellView toBLEList, CellView toFactorySetting,
                                  CellView toLanguageSetting, CellView toVersion) {
        this.rootView = rootView;
        this.toBLEList = toBLEList;
        this.toFactorySetting = toFactorySetting;
        this.toLanguageSetting = toLanguageSetting;
        this.toVersion = toVersion;
    }
}
