/*
 * Holds the colourful screen's views as final fields and looks nothing up itself, so each field is
 * exactly the argument passed, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.view.SlidebarView;

/**
 * Views of fragment_colorful, one field per id; ColorfulFragment finds them and builds this.
 */
public class FragmentColorfulBinding {
    public final FrameLayout rootView;
    public final SlidebarView colorFulSpeedSlidebar;
    public final SlidebarView colorFulMidControlSlidebar;
    /** The modes. */
    public final RecyclerView colorFulList;
    public final SlidebarView colorFulFrontdoorSlidebar;
    public final SlidebarView colorFulBackdoorSlidebar;
    public final View colorfulMask;
    public final RecyclerView directionList;

    /**
     * Parameters run alphabetically rather than in field order, and four of them are SlidebarView,
     * so two swapped slidebar arguments still compile and wire the wrong view.
     */
    public FragmentColorfulBinding(FrameLayout rootView, SlidebarView colorFulBackdoorSlidebar,
                                   SlidebarView colorFulFrontdoorSlidebar, RecyclerView colorFulList,
                                   SlidebarView colorFulMidControlSlidebar, SlidebarView colorFulSpeedSlidebar,
                                   View colorfulMask, RecyclerView directionList) {
        this.rootView = rootView;
        this.colorFulBackdoorSlidebar = colorFulBackdoorSlidebar;
        this.colorFulFrontdoorSlidebar = colorFulFrontdoorSlidebar;
        this.colorFulList = colorFulList;
        this.colorFulMidControlSlidebar = colorFulMidControlSlidebar;
        this.colorFulSpeedSlidebar = colorFulSpeedSlidebar;
        this.colorfulMask = colorfulMask;
        this.directionList = directionList;
    }
}
