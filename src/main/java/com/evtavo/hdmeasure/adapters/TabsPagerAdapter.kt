package com.evtavo.hdmeasure.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.fragments.components.CardsFragment
import com.evtavo.hdmeasure.fragments.components.TestHistoryAdvancedFragment
import com.evtavo.hdmeasure.fragments.components.TestHistoryFragment
import com.evtavo.hdmeasure.helpers.AppModeHelper

/**
 * displayHistory is fixed at construction: two tabs (charts, history) when true, one (charts) when
 * false.
 */
class TabsPagerAdapter(private val mContext: Context, fm: FragmentManager, displayHistory: Boolean) : FragmentPagerAdapter(fm) {

	// Create the tab adapter
	private val TITLES: Array<String> = if (displayHistory) {
		// Create the history tab
		arrayOf(
				mContext.getString(R.string.sb_MyUsage_Tab_Charts),
				mContext.getString(R.string.sb_MyUsage_Tab_History))
	} else {
		// We won't show the history tab
		arrayOf(mContext.getString(R.string.sb_MyUsage_Tab_Charts))
	}

	override fun getCount(): Int {
		// Store the tab count
		return TITLES.size
	}

	/**
	 * Position 0 is always charts; any other position means history, which getCount allows only
	 * when displayHistory is true. App mode 2 picks the advanced history view.
	 */
	override fun getItem(position: Int): Fragment {
		// Create a new fragment
		if (position == 0) {
			// Return the test charts fragment
			return CardsFragment.newInstance()
		}

		// Return the test history fragment
		// This can be either simple or advanced dependent on the users app mode
		return if (AppModeHelper.getAppMode(mContext) == 2) {
			// Return the advanced mode history fragment
			TestHistoryAdvancedFragment.newInstance()
		} else {
			// Return the simple mode history fragment
			TestHistoryFragment.newInstance()
		}
	}

	/**
	 * TITLES order must match getItem: index 0 charts, index 1 history.
	 */
	override fun getPageTitle(position: Int): CharSequence? {
		// Generate title based on item position
		return TITLES[position]
	}
}
