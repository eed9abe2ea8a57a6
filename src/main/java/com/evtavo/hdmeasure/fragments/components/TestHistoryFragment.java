/*
 * Lists all stored test results with a map above them, and reloads the list whenever a local
 * broadcast says new tests are available. onActivityCreated finds the map fragment declared in the
 * layout and requests the map, queries every result into a cursor, wraps that cursor in a
 * TestListAdapter, and registers the broadcast receiver. The receiver swaps in a freshly queried
 * cursor on each broadcast. onMapReady hands the map to the adapter, and onDestroyView unregisters
 * the receiver and closes the current cursor.
 */
package com.evtavo.hdmeasure.fragments.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.adapters.TestListAdapter;
import com.evtavo.hdmeasure.results.ResultManager;

public class TestHistoryFragment extends Fragment implements OnMapReadyCallback {

    private TestListAdapter mAdapter;
    /**
     * Replaced on every refresh; whichever cursor is current is closed in onDestroyView.
     */
    private Cursor mCursor;
    /**
     * Kept so onDestroyView can unregister the same instance and then clear it.
     */
    private BroadcastReceiver mReceiver;

    public static TestHistoryFragment newInstance() { return new TestHistoryFragment(); }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map fragment is declared in the test_history layout, so it is looked up through the
        // child fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) this.getChildFragmentManager()
                .findFragmentById(R.id.testSimpleHistoryMap);
        mapFragment.getMapAsync(this);

        ListView listView = getView().findViewById(R.id.testList);

        ResultManager rm = new ResultManager(getActivity());
        mCursor = rm.queryAllCursor();
        // If adapter setup throws, the error is logged and the list is left without an adapter.
        try {
            mAdapter = new TestListAdapter(getActivity(), mCursor, listView);
            // Registers the adapter with the instrumentation API before it is attached to the
            // list.
            InstrumentorApi.setAdapter(listView, mAdapter);
            listView.setAdapter(mAdapter);
        }catch(Exception e){
            Log.e("TestHistoryFragment", "Unable to set up the test history list", e);
        }



        // Registered here and unregistered in onDestroyView, so refreshes arrive for as long as
        // the view exists, not just while the fragment is started.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Each broadcast re-runs the full query, hands the new cursor to the adapter
                    // and redraws the list.
                    mCursor = rm.queryAllCursor();
                    mAdapter.changeCursor(mCursor);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("TestHistoryFragment", "Unable to refresh the test history list", e);
                }
            }
        }, new IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_AVAIL"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.test_history, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // Closes the most recent cursor.
        if (mCursor != null) mCursor.close();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        // The adapter receives the map, which has toolbar and gestures off, so its rows can use
        // it.
        mAdapter.setMap(googleMap);
    }

}
