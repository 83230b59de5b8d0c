package com.google.android.material.datepicker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.view.SlidebarView;

/**
 * ColorfulFragment's binding of fragment_colorful (the name is the one its caller uses).
 */
public class c_2 {
    /** The root. */
    public final FrameLayout a;
    /** colorFulSpeedSlidebar. */
    public final SlidebarView b;
    /** colorFulMidControlSlidebar. */
    public final SlidebarView c;
    /** colorFulList, the modes. */
    public final RecyclerView d;
    /** colorFulFrontdoorSlidebar. */
    public final SlidebarView e;
    /** colorFulBackdoorSlidebar. */
    public final SlidebarView f;
    /** colorfulMask. */
    public final View g;
    /** directionList. */
    public final RecyclerView h;

    public c_2(FrameLayout root, SlidebarView backdoor, SlidebarView frontdoor, RecyclerView modeList,
               SlidebarView midControl, SlidebarView speed, View mask, RecyclerView directionList) {
        this.a = root;
        this.f = backdoor;
        this.e = frontdoor;
        this.d = modeList;
        this.c = midControl;
        this.b = speed;
        this.g = mask;
        this.h = directionList;
    }
}
