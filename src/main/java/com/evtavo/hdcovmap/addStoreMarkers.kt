/*
 * Adds a shop icon marker for each store record whose storeID passes checkMarkerDoesNotExist,
 * using storeID both as key and as info entry.
 */
package com.evtavo.hdcovmap

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evtavo.shared.entity.StoresResult

internal fun HDCovMap.addStoreMarkers(result: StoresResult) {
    result.records.forEach { record ->
        val againstValue = record.storeID
        if (checkMarkerDoesNotExist(againstValue)) {
            val marker = map?.addMarker(
                MarkerOptions()
                    .position(LatLng(record.point.lat, record.point.lon))
                    .icon(BitmapDescriptorFactory.fromResource(shopIcon))
            )
            // Appending to all three lists together keeps a marker, its key and its info at the
            // same position.
            marker?.let {
                annotationMarkers.add(it)
                annotationMarkerIDs.add(againstValue)
                annotationMarkerInfo.add(record.storeID)
            }
        }
    }
}
