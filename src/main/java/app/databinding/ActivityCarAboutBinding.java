/*
 * Inflates activity_car_about with no parent and keeps its root LinearLayout plus seven
 * SwitchPanelView rows looked up by id, so a caller builds it through inflate or by passing a root
 * it already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lightcontrol.R;
import com.lightcontrol.view.SwitchPanelView;

/**
 * Views of activity_car_about, one field per id. The CarAboutSwitch listeners set the switches.
 */
public class ActivityCarAboutBinding {
    public final LinearLayout rootView;
    public final SwitchPanelView optionSwitch1;
    public final SwitchPanelView optionSwitch2;
    public final SwitchPanelView optionSwitch3;
    public final SwitchPanelView optionSwitch4;
    public final SwitchPanelView optionSwitch5;
    public final SwitchPanelView optionSwitch13;
    public final SwitchPanelView optionSwitch14;

    /**
     * findViewById searches the root and its descendants, and a field stays null when the layout
     * has no view with that id.
     */
    public ActivityCarAboutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        optionSwitch1 = rootView.findViewById(R.id.optionSwitch1);
        optionSwitch2 = rootView.findViewById(R.id.optionSwitch2);
        optionSwitch3 = rootView.findViewById(R.id.optionSwitch3);
        optionSwitch4 = rootView.findViewById(R.id.optionSwitch4);
        optionSwitch5 = rootView.findViewById(R.id.optionSwitch5);
        optionSwitch13 = rootView.findViewById(R.id.optionSwitch13);
        optionSwitch14 = rootView.findViewById(R.id.optionSwitch14);
    }

    public static ActivityCarAboutBinding inflate(LayoutInflater inflater) {
        // The inflated root is cast to LinearLayout, so the layout's top element must be one.
        return new ActivityCarAboutBinding((LinearLayout) inflater.inflate(R.layout.activity_car_about, null, false));
    }
}
