/*
 * Clears the activated user summary cache and reports the outcome as a Completable.
 */
package rogers.platform.service.api.eas

import io.reactivex.Completable
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache

class ResetCacheFacade(
    private val activatedUserSummaryCache: ActivatedUserSummaryCache
) {
    /*
    remove all data from cache
     */
    fun resetCache(): Completable {
        // andThen(complete) adds nothing, so the result ends exactly as clear() does.
        return activatedUserSummaryCache.clear().andThen(
            Completable.complete()
        )
    }
}
