/*
 * Adds a mast icon marker, with no title or snippet, for each mast record whose id passes
 * checkMarkerDoesNotExist.
 */
package com.evtavo.hdcovmap

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evtavo.shared.entity.MastsResult

internal fun HDCovMap.addMastMarkers(result: MastsResult) {
    result.records.forEach { record ->
        val againstValue = record.id
        if (checkMarkerDoesNotExist(againstValue)) {
            val marker = map?.addMarker(
                MarkerOptions()
                    .position(LatLng(record.point.lat, record.point.lon))
                    .icon(BitmapDescriptorFactory.fromResource(mastIcon))
            )
            // When map is null no marker is made, so the id stays unrecorded and a later call can
            // still add it.
            marker?.let {
                annotationMarkers.add(it)
                annotationMarkerIDs.add(againstValue)
                annotationMarkerInfo.add(record.id)
            }
        }
    }
}
