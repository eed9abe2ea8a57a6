/*
 * Adds a wifi icon marker for each hotspot record not yet recorded, keyed on name, address and
 * longitude. Each new marker is stored with its key and name in three lists, which are appended
 * together.
 */
package com.evtavo.hdcovmap

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evtavo.shared.entity.HotspotsResult

internal fun HDCovMap.addHotspotMarkers(result: HotspotsResult) {
    result.records.forEach { record ->
        val againstValue = "${record.name}${record.address}${record.point.lon}"
        if (checkMarkerDoesNotExist(againstValue)) {
            val marker = map?.addMarker(
                MarkerOptions()
                    .position(LatLng(record.point.lat, record.point.lon))
                    .title(record.name)
                    .snippet(record.address)
                    .icon(BitmapDescriptorFactory.fromResource(wifiIcon))
            )
            marker?.let {
                annotationMarkers.add(it)
                annotationMarkerIDs.add(againstValue)
                annotationMarkerInfo.add(record.name)
            }
        }
    }
}
