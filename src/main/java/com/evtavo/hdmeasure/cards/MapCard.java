/*
 * Shows test results that have a non-zero position as clustered markers on a map, for the past 24
 * hours, 7 days or all time. The map arrives through getMapAsync; setData does nothing until
 * onMapReady stores it, then builds the ClusterManager on its first run and clears its items on
 * later runs. Each setData cancels the pending UpdateData and starts another. That task reads
 * position, signal, bearer and ASU on a pool thread, moves the camera to the last position read,
 * and adds the items on the UI thread. The period is a static field shared by every instance and
 * read by the task.
 */
package com.evtavo.hdmeasure.cards;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.results.ResultManager;


public class MapCard extends CardTime implements OnMapReadyCallback {

    @ColorInt
    private int mColor;
    private final ResultManager mResultManager;
    private GoogleMap mGoogleMap;
    private ClusterManager<MapCardTestItem> mClusterManager;
    private UpdateData mUpdateData;
    private final TextView mTitle;
    private final Context mContext;
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;

    public MapCard(FragmentActivity activity, TextView titleView, SupportMapFragment mapFragment, View menuIcon) {
        mContext = activity;
        mResultManager = new ResultManager(activity);
        // The map is delivered later to onMapReady; until then setData returns early.
        mapFragment.getMapAsync(this);
        setupMenu(activity, menuIcon);
        mTitle = titleView;
    }

    /**
     * Sets the data for the map. Called from onMapReady and OnTimeUpdate.
     */
    private void setData() {
        // No map yet; onMapReady calls setData again once it has one.
        if (mGoogleMap == null) return;
        if (mClusterManager == null) {
            // Built once the map exists; as camera-idle listener it regroups markers after zoom or
            // pan, and it also receives marker clicks.
            mClusterManager = new ClusterManager<>(mContext, mGoogleMap);
            mGoogleMap.setOnCameraIdleListener(mClusterManager);
            mGoogleMap.setOnMarkerClickListener(mClusterManager);
            mClusterManager.setAlgorithm(new CustomClusterRenderer.CustomAlgorithm());
            CustomClusterRenderer customClusterRenderer = new CustomClusterRenderer(mContext, mGoogleMap, mClusterManager, ContextCompat.getColor(mContext, R.color.mapMarkerColor));
            mClusterManager.setRenderer(customClusterRenderer);
        } else {
            // Later calls reuse the manager and drop the old items so markers from the previous
            // period do not remain.
            mClusterManager.clearItems();
        }

        if (sTimePeriod == Enums.TimePeriod.TODAY) {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleMap)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
        } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleMap)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleMap)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_allTime)).toString());
        }

        // Items are read on a pool thread, then added and clustered on the UI thread in
        // onPostExecute.
        if (mUpdateData != null) mUpdateData.cancel(false);
        // The task is a static class with no outer instance, so it gets the manager and map passed
        // in.
        UpdateData updateData = new UpdateData(mResultManager, mClusterManager, mGoogleMap);
        mUpdateData = updateData;
        updateData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Removes anything already drawn before the cluster manager is attached to this map.
        googleMap.clear();
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // With fine location granted, the camera starts at the last passive fix at zoom 14; with
        // no fix or no permission it stays put until UpdateData moves it.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (location != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));
            }
        }
        setData();
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod time) {
        sTimePeriod = time;
        setData();
    }

    @Override
    public void refresh() {
        setData();
    }

    /**
     * Subclass to hold the task.
     */
    public static class UpdateData extends AsyncTask<Void, Void, Void> {

        private final ResultManager mResultManager;
        private final ClusterManager<MapCardTestItem> mClusterManager;
        private final GoogleMap mGoogleMap;
        /**
         * Filled on the pool thread and handed to the cluster manager only in onPostExecute on the
         * UI thread.
         */
        private final List<MapCardTestItem> mItems = new ArrayList<>();

        private UpdateData(ResultManager resultManager, ClusterManager clusterManager, GoogleMap googleMap) {
            mResultManager = resultManager;
            mClusterManager = clusterManager;
            mGoogleMap = googleMap;
        }

        @Override
        public Void doInBackground(Void... params) {
            final Cursor c;
            if (sTimePeriod == Enums.TimePeriod.TODAY) {
                // SQLite datetime('now', ...) gives UTC text, and the filter compares timestamp to
                // it as text.
                c = mResultManager.getDb().rawQuery("SELECT lat, lng, signal, radio_bearer, signal_asu FROM test_result WHERE timestamp > datetime('now', '-24 hours')", null);
            } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {
                c = mResultManager.getDb().rawQuery("SELECT lat, lng, signal, radio_bearer, signal_asu FROM test_result WHERE timestamp > datetime('now', '-7 days')", null);
            } else {
                c = mResultManager.getDb().rawQuery("SELECT lat, lng, signal, radio_bearer, signal_asu FROM test_result ", null);
            }
            Context context = mResultManager.mContext;

            LatLng currentLatLng = null;
            try {
                while (c.moveToNext()) {
                    // Indexes follow the SELECT order: lat, lng, signal, radio_bearer, signal_asu.
                    LatLng latLng = new LatLng(c.getDouble(0), c.getDouble(1));
                    int signal = c.getInt(2);
                    int bearer = c.getInt(3);
                    int asu = c.getInt(4);
                    MapCardTestItem testItem = new MapCardTestItem(context, latLng, signal, bearer, asu);
                    // Rows at exactly 0,0 are dropped; currentLatLng ends as the last kept row in
                    // the order the query returns them.
                    if (!latLng.equals(new LatLng(0, 0))) {
                        mItems.add(testItem);
                        currentLatLng = latLng;
                    }
                }

                if (currentLatLng != null) {
                    final LatLng finalCurrentLatLng = currentLatLng;
                    // doInBackground runs off the UI thread, so the camera move is posted to the
                    // main looper.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Perform some action on the main thread
                            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(finalCurrentLatLng, 14));
                        }
                    };
                    mainHandler.post(myRunnable);
                }
            } finally {
                c.close();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the UI thread and only for a task that was not cancelled, since AsyncTask
            // calls onCancelled instead; a replaced task adds no items.
            super.onPostExecute(aVoid);
            // Adds the collected items and redraws the clusters.
            mClusterManager.addItems(mItems);
            mClusterManager.cluster();
        }
    }
}
