/*
 * Runs a coverage search for the query, cleaned by tidyup, through the shared coverage API and
 * returns the result unchanged.
 */
package com.evtavo.hdcovmap

import com.evtavo.shared.entity.CoverageSearchResult

suspend fun centreMapSearchFetch(map: HDCovMap, query: String): CoverageSearchResult {
    val apiCoverage = map.authObject.shared.apiCoverage
    val coverageSearchResult = apiCoverage.getSearchResults(map.authObject.tidyup(query), false)
    return coverageSearchResult
}
