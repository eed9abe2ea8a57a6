/*
 * Passes a finished search result straight to the callback's searchComplete.
 */
package com.evtavo.hdcovmap

import com.evtavo.shared.entity.SearchResult

internal fun HDCovMap.notifySearchComplete(result: SearchResult) {
    callback.searchComplete(result)
}
