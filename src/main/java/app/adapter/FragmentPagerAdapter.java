/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments, one page per list entry.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public FragmentPagerAdapter(Context context, List<Fragment> fragments) {
        // The context must be a FragmentActivity, or this cast throws; the state adapter then
        // works through that activity's fragment manager and lifecycle.
        super((FragmentActivity) context);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new fragment.
        return fragments.get(position);
    }
}
