/*
 * Forwards the search results list from a coverage search to the map's callback.
 */
package com.evtavo.hdcovmap

import com.evtavo.shared.entity.CoverageSearchResult

suspend fun centreMapMultipleResults(
    map: HDCovMap,
    coverageSearchResult: CoverageSearchResult
) {
    map.callback.multipleSearchResults(coverageSearchResult.searchResults)
}
