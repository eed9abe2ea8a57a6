/*
 * Fills the current top-up cache slot by echoing its input, so getTopUpLists emits the same
 * TopUpLists it receives and stores nothing.
 */
package com.evlatra.myaccount.injection.providers.topup

import io.reactivex.Single
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists

class CurrentTopUpCacheProvider : CurrentTopUpCache.Provider {
    override fun getTopUpLists(topUpLists: TopUpLists): Single<TopUpLists> = Single.just(topUpLists)
}
