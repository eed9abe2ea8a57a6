/*
 * Chooses the eligibility to cache: the first entry of a list that is already known, otherwise a
 * new PpcApi request.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility

internal class MultilinePpcEligibilityFunction(private val cache: MultilinePpcEligibilityCache) : (List<MultilinePpcEligibility>) -> Single<MultilinePpcEligibility> {

    override fun invoke(multilinePpcEligibility: List<MultilinePpcEligibility>): Single<MultilinePpcEligibility> {
        // Entries after the first are ignored. For an empty list, the two strings from
        // getAccountInfo are passed in order to getMultilinePpcEligibility.
        return if (multilinePpcEligibility.isNotEmpty()) {
            Single.just(multilinePpcEligibility.first())
        } else {
            cache.provider.getAccountInfo().flatMap {
                cache.ppcApi.getMultilinePpcEligibility(it.first, it.second)
            }
        }
    }
}
