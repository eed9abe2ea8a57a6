/*
 * Chooses the recommended plan list to cache: the first one already known, otherwise a new PpcApi
 * request.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList

internal class RecommendedPlanListFunction(private val cache: RecommendedPlanCache) : (List<RecommendedPlanList>) -> Single<RecommendedPlanList> {

    override fun invoke(recommendedPlanList: List<RecommendedPlanList>): Single<RecommendedPlanList> {
        // Only the first entry is kept. For an empty list, the two strings from getAccountInfo are
        // passed in order to getRecommendedPlanList.
        return if (recommendedPlanList.isNotEmpty()) {
            Single.just(recommendedPlanList.first())
        } else {
            cache.provider.getAccountInfo().flatMap {
                cache.ppcApi.getRecommendedPlanList(it.first, it.second)
            }
        }
    }
}
