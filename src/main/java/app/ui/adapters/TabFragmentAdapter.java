/*
 * Feeds a ViewPager2 with the given Page objects, one page per array entry.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.filter.Page;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    public Page[] fragments;

    public TabFragmentAdapter(Fragment activity, Page[] fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        Page[] pageArray = this.fragments;
        // One page per entry, none when the array is missing or empty
        return ((pageArray != null ? pageArray.length == 0 : true) ? 1 : 0) == 0 ? pageArray.length : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, so asking twice for one position gives the same object;
        // position runs from 0 to getItemCount minus one.
        return fragments[position];
    }

}
