/*
 * Supplies a ViewPager's tabs from two parallel lists, one of fragments and one of titles, which
 * addFragment keeps at the same length and in the same order. Nothing here calls
 * notifyDataSetChanged, so pages added after the pager is set up are not announced to it by this
 * class.
 */
package com.melmetra.nitsr.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titleList = new ArrayList<String>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, Bundle bundle, String title) {
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titleList.add(title);
    }
}
