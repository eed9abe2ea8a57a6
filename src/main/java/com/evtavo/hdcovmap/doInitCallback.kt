/*
 * Moves the map to its start point and zoom, then signals initialisation.
 */
package com.evtavo.hdcovmap

internal fun HDCovMap.doInitCallback() {
    setMapLocationAndZoom(startPoint, startZoom, false)
    initialised.invoke(null)
}
