/*
 * Shows the alarm history in a ListActivity and keeps it current. populateList builds a data
 * manager keyed by the current measurement session's browser UUID, queries all alarms into a
 * cursor and attaches an adapter. It then registers a local broadcast receiver that queries again
 * and swaps the adapter's cursor whenever the tests-available action arrives. cleanup unregisters
 * that receiver and closes the cursor held last, so it should follow populateList.
 */
package com.evtavo.hdmeasure.components.alarmhistory;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdmeasure.adapters.AlarmListAdapter;
import com.evtavo.hdmeasure.data.AlarmDataManager;

public class AlarmHistoryPresenter {

    private Cursor mCursor;
    private final ListActivity mListActivity;

    private AlarmListAdapter mAdapter;

    private BroadcastReceiver mReceiver;

    public AlarmHistoryPresenter(ListActivity listActivity) {
        mListActivity = listActivity;
    }

    /**
     * Closes the cursor held now and unregisters the receiver. The receiver replaces mCursor on each broadcast.
     */
    public void cleanup() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mListActivity).unregisterReceiver(mReceiver);
            // Clearing the field makes a later cleanup call skip unregistering.
            mReceiver = null;
        }
        if (mCursor != null) {
            mCursor.close();
        }
    }

    /**
     * If building or setting the adapter throws, the error is logged and no receiver is
     * registered, so the list is never refreshed. mCursor still holds the queried cursor for
     * cleanup to close.
     */
    public void populateList() {
        final AlarmDataManager dataManager = new AlarmDataManager(mListActivity.getApplicationContext(), HDAuthenticate.getInstance(mListActivity.getApplicationContext()).getSessionManager().getMeasSession().getBrowserUuid());
        mCursor = dataManager.queryAllCursor();
        try {
            mAdapter = new AlarmListAdapter(mListActivity,mCursor);
            mListActivity.setListAdapter(mAdapter);
        }catch (Exception e) {
            Log.e("AlarmHistoryPresenter", "Unable to set up the alarm history list", e);
            return;
        }

        // The receiver captures this dataManager, so each refresh queries with the browser UUID
        // read when populateList ran.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // mCursor is replaced before the adapter gets it, so cleanup always closes the
                    // newest cursor.
                    mCursor = dataManager.queryAllCursor();
                    mAdapter.changeCursor(mCursor);
                    mAdapter.notifyDataSetChanged();
                }catch (Exception e) {
                    Log.e("AlarmHistoryPresenter", "Unable to refresh the alarm history list", e);
                }
            }
        };
        // Only broadcasts on the activity's LocalBroadcastManager with exactly this action string
        // trigger a refresh.
        LocalBroadcastManager.getInstance(mListActivity).registerReceiver(mReceiver, new IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_AVAIL"));
    }
}
