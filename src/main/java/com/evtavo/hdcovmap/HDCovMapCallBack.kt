package com.evtavo.hdcovmap

import com.evtavo.hdcovmap.models.Coverage
import com.evtavo.hdcovmap.models.VerifiedCov
import com.evtavo.shared.entity.SearchResult

/**
 * What the host of an HDCovMap is told: camera moves, coverage and status check results, search
 * outcomes and the text of a tapped annotation. Called on the main thread.
 */
interface HDCovMapCallBack {
    fun cameraStartMove()

    fun cameraStoppedMove()

    /** The camera came to rest at (latitude, longitude) with this zoom. */
    fun mapMovedToNewPosition(pair: Pair<Double, Double>, index: Int)

    fun annotationInformation(information: String)

    /** One call per coverage entry: its position and its category. */
    fun updateCoverageStrength(dbm: Int, strength: Int)

    fun updateCoverage(list: List<Coverage>)

    fun updateVerifiedCoverage(verifiedCov: VerifiedCov?, list: List<Coverage>)

    fun coverageCheckFailed()

    fun statusCheckComplete(outage: Int)

    /** true when refused because another status check is still running. */
    fun statusCheckFailed(errorDetected: Boolean)

    fun updateStatusWithTitle(title: String, htmlMessage: String, statusIdx: Int, hasCoverageHere: Boolean)

    fun searchComplete(searchResult: SearchResult)

    fun searchFailed()

    fun noResultsFound()

    fun multipleSearchResults(results: List<SearchResult>)
}
