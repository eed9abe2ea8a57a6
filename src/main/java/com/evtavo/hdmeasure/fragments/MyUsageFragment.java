/*
 * Shows the usage screen as a set of swipeable pages with a tab strip. The tab strip is bound to a
 * ViewPager whose adapter is built from the current app mode. In the default mode (0) the tab
 * strip is hidden. The context captured in onCreate is read later by setupViewPager, so it relies
 * on the framework calling onCreate before onCreateView.
 */
package com.evtavo.hdmeasure.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.adapters.TabsPagerAdapter;
import com.evtavo.hdmeasure.helpers.AppModeHelper;

public class MyUsageFragment extends HDMeasureFragment {
    /**
     * Set in onCreate and passed both to AppModeHelper and to the pager adapter.
     */
    private Context mContext;
    private TabLayout mTabLayout;
    private TabsPagerAdapter mAdapter;

    public MyUsageFragment() {
    }

    public static MyUsageFragment newInstance() {
        return new MyUsageFragment();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_myusage, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.my_usage_view_pager);
        mTabLayout = (TabLayout) view.findViewById(R.id.my_usage_tabs);
        // The tabs are bound before the adapter exists, so the tabs must be filled when
        // setupViewPager sets the adapter on this pager.
        mTabLayout.setupWithViewPager(viewPager);

        setupViewPager(viewPager);

        return view;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Only mode 0 counts as default; any other mode passes true as the adapter's third
        // argument.
        boolean isDefaultMode = AppModeHelper.getAppMode(mContext) == 0;
        mAdapter = new TabsPagerAdapter(mContext, this.getChildFragmentManager(), !isDefaultMode);
        viewPager.setAdapter(mAdapter);

        // In default mode the pages can still be swiped, but no tab titles are shown.
        if (isDefaultMode) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

}
