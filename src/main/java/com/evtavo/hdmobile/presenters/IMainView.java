/*
 * View callbacks a presenter uses to turn no-network mode on, or off given a map and a position.
 */
package com.evtavo.hdmobile.presenters;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public interface IMainView {

    void disableNoNetworkMode(GoogleMap mMap, LatLng localLatLng);

    void enableNoNetworkMode();
}
