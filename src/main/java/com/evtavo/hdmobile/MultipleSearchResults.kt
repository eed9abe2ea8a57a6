/*
 * Forwards a search result to covMap's updateWithSearchResult; covMap must be non-null.
 */
package com.evtavo.hdmobile

import com.evtavo.shared.entity.SearchResult

internal suspend fun HDMobileStartFragment.multipleSearchResults(result: SearchResult) {
    covMap!!.updateWithSearchResult(result)

}
