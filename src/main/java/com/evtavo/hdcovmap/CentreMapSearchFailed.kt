/*
 * Tells the map's callback that a search request failed.
 */
package com.evtavo.hdcovmap

suspend fun centreMapSearchFailed(map: HDCovMap) {
    map.callback.searchFailed()
}
