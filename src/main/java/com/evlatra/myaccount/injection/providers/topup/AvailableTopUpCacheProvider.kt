/*
 * Fills the available top-up cache slot with no stored data, so every call errors with
 * IllegalStateException whatever lists are passed in.
 */
package com.evlatra.myaccount.injection.providers.topup

import io.reactivex.Single
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists

class AvailableTopUpCacheProvider : AvailableTopUpCache.Provider {
    override fun getTopUpLists(topUpLists: TopUpLists): Single<TopUpLists> {
        // No cache is available here; always fails.
        return Single.error(IllegalStateException())
    }
}
