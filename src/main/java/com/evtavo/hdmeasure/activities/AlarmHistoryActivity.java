/*
 * List screen that hands filling its list to a presenter made in onCreate, and has that presenter
 * release its resources in onDestroy.
 */
package com.evtavo.hdmeasure.activities;

import android.app.ListActivity;
import android.os.Bundle;

import com.evtavo.hdmeasure.components.alarmhistory.AlarmHistoryPresenter;

public class AlarmHistoryActivity extends ListActivity
{
	/**
	 * Assigned in onCreate, and onDestroy calls it without a null check.
	 */
	AlarmHistoryPresenter mPresenter;

	@Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);

        // Populate the list
        mPresenter = new AlarmHistoryPresenter(this);
        mPresenter.populateList();
    }

	@Override
	public void onDestroy()
	{
	    super.onDestroy();

		// Let the presenter release its resources
		mPresenter.cleanup();
	}
}
