package com.evtavo.hdcovmap

import com.google.android.gms.maps.model.LatLng

suspend fun checkCoverageTarget(map: HDCovMap): LatLng? {
    // This is null while the map is not ready, and the camera must be read on the main thread.
    return map.map?.cameraPosition?.target
}
