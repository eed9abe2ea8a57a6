/*
 * Tells the map's callback that a search found no results.
 */
package com.evtavo.hdcovmap

suspend fun centreMapNoResults(map: HDCovMap) {
    map.callback.noResultsFound()
}
