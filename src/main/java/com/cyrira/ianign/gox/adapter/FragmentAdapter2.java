/*
 * Serves pages to a ViewPager2 from a list of BaseFragment instances, using the list's size as the
 * item count and returning the instance at each position.
 */
package com.cyrira.ianign.gox.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyrira.ianign.gox.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter2 extends FragmentStateAdapter {

    private ArrayList<BaseFragment> fragments;

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // This returns the stored instance at that position rather than building a new fragment.
        return fragments.get(position);
    }

    protected FragmentAdapter2() {
        super((Fragment) null);
    }
}
