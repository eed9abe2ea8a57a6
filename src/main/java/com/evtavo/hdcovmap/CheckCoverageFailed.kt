/*
 * Reports a failed coverage check to the map's callback.
 */
package com.evtavo.hdcovmap

suspend fun checkCoverageFailed(map: HDCovMap) {
    map.callback.coverageCheckFailed()
}
