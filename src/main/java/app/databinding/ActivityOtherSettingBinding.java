/*
 * Inflates activity_other_setting unattached and looks up one CellView and two SwitchPanelView
 * children of its LinearLayout root by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lightcontrol.R;
import com.lightcontrol.view.CellView;
import com.lightcontrol.view.SwitchPanelView;

/**
 * Views of activity_other_setting, one field per id.
 */
public class ActivityOtherSettingBinding {
    public final LinearLayout rootView;
    public final CellView optionCell3;
    public final SwitchPanelView optionSwitch4;
    public final SwitchPanelView optionSwitch6;

    /**
     * findViewById is generic, so each result is cast to its field's type on assignment, and a
     * view of another type under that id throws ClassCastException here.
     */
    public ActivityOtherSettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        optionCell3 = rootView.findViewById(R.id.optionCell3);
        optionSwitch4 = rootView.findViewById(R.id.optionSwitch4);
        optionSwitch6 = rootView.findViewById(R.id.optionSwitch6);
    }

    public static ActivityOtherSettingBinding inflate(LayoutInflater inflater) {
        return new ActivityOtherSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_other_setting, null, false));
    }
}
