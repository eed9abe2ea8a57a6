/*
 * Shows a vertical list of cards whose set and order depend on the app mode, and refreshes them
 * whenever a local broadcast reports new test data. onCreateView inflates the layout, and
 * onActivityCreated then finds the RecyclerView in it and attaches a CardViewAdapter built from
 * the card ids for the current mode. The broadcast receiver is registered in onStart and removed
 * in onStop, so refreshes reach the adapter only while the fragment is started.
 */
package com.evtavo.hdmeasure.fragments.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.adapters.CardViewAdapter;
import com.evtavo.hdmeasure.helpers.AppModeHelper;

public class CardsFragment extends Fragment {

    /**
     * Set in onActivityCreated; stays null when the app mode is none of the three known values,
     * which is why the receiver checks it before refreshing.
     */
    private CardViewAdapter mAdapter;

    public static CardsFragment newInstance() { return new CardsFragment(); }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);


        // onActivityCreated runs after onCreateView, so getView() returns the inflated
        // activity_cards layout that holds the RecyclerView.
        RecyclerView recyclerView = getView().findViewById(R.id.card_recycler_view);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size, so it can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        int[] cardIdArray = null;
        // The mode picks which card ids are shown and in what order; for example, mode 0 yields
        // three cards and mode 2 yields ten.
        int appMode = AppModeHelper.getAppMode(getContext());
        if(appMode == 0) {
            //Lite carousel items
            cardIdArray = new int[]{5, 6, 2};
        }else if(appMode == 1){
            //Advanced carousel items
            cardIdArray = new int[]{5, 4, 8, 10, 7, 2, 6};
        }else if(appMode == 2){
            //Network Specialist carousel items
            cardIdArray = new int[]{5, 4, 8, 10, 7, 2, 6, 0, 11, 12};
        }

        // For an unknown mode no adapter is attached and the list stays empty.
        if(cardIdArray !=null ){

            mAdapter = new CardViewAdapter(getActivity(), recyclerView, cardIdArray);
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_cards, container, false);
    }

    /**
     * Receives messages from LocalBroadcastManager whenever test data is available and
     * refreshes the cards adapter.
     */
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(mAdapter != null){

                mAdapter.refresh();
            }
        }
    };

    /**
     * Registering here and unregistering in onStop keeps the receiver active only while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Register to test available messages.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mUpdateReceiver,
                new IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_AVAIL"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must pass the same receiver instance that onStart registered.
        LocalBroadcastManager.getInstance(getActivity())
                .unregisterReceiver(mUpdateReceiver);
    }
}
