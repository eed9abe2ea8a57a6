/*
 * Answers every plan type request with a new empty anonymous object wrapped in a Single.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.PlanTypeCache

class PlanTypeCacheProvider : PlanTypeCache.Provider {
    override val planType: Single<Any>
        get() = Single.just(object {})
}
