/*
 * Decides whether the offers already known can be cached as they are or must be fetched again from
 * PpcApi.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

internal class MultilineRecommendedPlansFunction(private val cache: MultilineRecommendedPlanCache) : (MultilineRecommendedPlans) -> Single<MultilineRecommendedPlans> {

    override fun invoke(multilinePpcEligibility: MultilineRecommendedPlans): Single<MultilineRecommendedPlans> {
        // An empty statusByCtn counts as no data. In that case the two strings from getAccountInfo
        // are passed in order to getMultiCtnRecommendedOffers.
        return if (multilinePpcEligibility.statusByCtn.isNotEmpty()) {
            Single.just(multilinePpcEligibility)
        } else {
            cache.provider.getAccountInfo().flatMap {
                cache.ppcApi.getMultiCtnRecommendedOffers(it.first, it.second)
            }
        }
    }
}
