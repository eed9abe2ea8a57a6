/*
 * Holds one test result's map position, signal, ASU and bearer for the marker clusterer. The
 * bearer's readable name is computed once in the constructor, while the ASU percentage is computed
 * on each call from the stored ASU and bearer id.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.evtavo.hdmeasure.helpers.BearerHelper;

/**
 * Class to hold items for the ClusterManager marker data.
 */
public class MapCardTestItem implements ClusterItem {
    private final LatLng mLatLng;
    private final int mSignal;
    private final int mAsu;
    private final int mBearerInt;
    private final String mBearer;


    public MapCardTestItem(Context context, LatLng latLng, int signal, int bearer, int asu) {
        mLatLng = latLng;
        mSignal = signal;
        mAsu = asu;
        mBearerInt = bearer;
        mBearer = BearerHelper.getFriendlyBearer(context, bearer);
    }

    @Override
    public boolean equals(Object o) {
        // Object identity, so two results at the same position stay separate items.
        return super.equals(o);
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public String getTitle() {
        // Markers carry no title or snippet text.
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    @Nullable
    @Override
    public Float getZIndex() {
        // null leaves the marker's z-index at the default.
        return null;
    }

    public int getSignal() {
        return mSignal;
    }

    public String getBearer() {
        return mBearer;
    }

    public float getAsuPct() {
        return BearerHelper.calcAsuPercent(mAsu, mBearerInt);
    }
}
