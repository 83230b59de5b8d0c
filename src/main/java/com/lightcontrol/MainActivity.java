/*
 * Builds the app's main screen. It shows three pages in a swipeable pager backed by
 * FragmentPagerAdapter: light control, colorful and settings, in that order.
 */
package com.lightcontrol;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentPagerAdapter;
import app.base.BaseActivity;
import app.light.control.ColorfulFragment;
import app.light.control.LightControlFragment;
import app.light.control.SettingFragment;

/**
 * Holds the light, colorful and settings pages in a pager.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate, so it is null until onCreate runs.
     */
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        // The order of this list sets each page's index: 0 is light control, 1 is colorful and 2
        // is settings.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LightControlFragment());
        fragments.add(new ColorfulFragment());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(this, fragments));
    }
}
