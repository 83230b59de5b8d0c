/*
 * Holds the light screen's views as final fields, each set once from a constructor argument;
 * nothing is looked up here, so a null argument stays null in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.lightcontrol.view.SlidebarView;

/**
 * Views of fragment_light, named after their ids.
 */
public class FragmentLightBinding {
    public final FrameLayout rootView;
    public final SlidebarView brigntnessSlidebar;
    public final RecyclerView colorList;
    public final ImageView colorPicker;
    public final ShapeView currColor;
    public final ImageView equipmentSwitch;
    public final ShapeView indicatorView;
    /**
     * lightMask is typed as a plain View, so any kind of view the caller found can be passed.
     */
    public final View lightMask;
    public final RecyclerView lightMode;
    public final TextView zoneTypeAll;
    public final TextView zoneTypeBottom;
    public final TextView zoneTypeTop;

    /**
     * Parameters are in alphabetical order and include two ImageViews, two ShapeViews, two
     * RecyclerViews and three TextViews, so arguments of one type can be swapped without a compile
     * error.
     */
    public FragmentLightBinding(FrameLayout rootView, SlidebarView brigntnessSlidebar, RecyclerView colorList,
                                ImageView colorPicker, ShapeView currColor, ImageView equipmentSwitch,
                                ShapeView indicatorView, View lightMask, RecyclerView lightMode,
                                TextView zoneTypeAll, TextView zoneTypeBottom, TextView zoneTypeTop) {
        this.rootView = rootView;
        this.brigntnessSlidebar = brigntnessSlidebar;
        this.colorList = colorList;
        this.colorPicker = colorPicker;
        this.currColor = currColor;
        this.equipmentSwitch = equipmentSwitch;
        this.indicatorView = indicatorView;
        this.lightMask = lightMask;
        this.lightMode = lightMode;
        this.zoneTypeAll = zoneTypeAll;
        this.zoneTypeBottom = zoneTypeBottom;
        this.zoneTypeTop = zoneTypeTop;
    }
}
