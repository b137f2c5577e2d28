/*
 * Supplies the pages of a tabbed pager, each a fragment given the same leave details. addFragment
 * appends a fragment and its tab title to two parallel lists, so one position indexes both.
 * getCount, getItem and getPageTitle read those lists.
 */
package com.melmetra.nitsr.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;

import java.util.ArrayList;
import java.util.List;

public class LeavePagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<> ();
    private final List<String> titles = new ArrayList<> ();
    private ApplyLeaveResponse leaveDetails;


    public LeavePagerAdapter(FragmentManager fm, ApplyLeaveResponse leaveDetails) {
        super (fm);
        this.leaveDetails = leaveDetails;
    }

    @Override
    public int getCount() {
        return fragments.size ();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get (position);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get (i);
    }

    public void addFragment(Fragment fragment, String title) {
        Bundle bundle = new Bundle();
        // Replaces any arguments the fragment already had. Every fragment added here receives the
        // same ApplyLeaveResponse under the key LEAVE_DETAILS.
        bundle.putSerializable("LEAVE_DETAILS",leaveDetails);
        fragment.setArguments(bundle);
        fragments.add (fragment);
        titles.add (title);
    }

}
