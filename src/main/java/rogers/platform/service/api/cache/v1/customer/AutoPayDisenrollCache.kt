/*
 * Caches autopay eligibility for disenrollment with a thirty-minute TimerRefreshStrategy, kept
 * apart from AutoPayCache so the two results stay separate. load resolves the provider's account
 * id hash and passes it to AutoPayDisenrollCacheGetSourceLambda.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.autopay.AutoPayApi
import rogers.platform.service.api.autopay.response.AutoPayEligibilityList
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class AutoPayDisenrollCache(
    val provider: Provider,
    val autoPayApi: AutoPayApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<AutoPayEligibilityList>(loadingHandler, schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {
    interface Provider {
        val accountIdHash: Single<String>
    }

    override fun load(): Single<AutoPayEligibilityList> {
        // Deferred so the provider's Single is read at each subscription.
        return Single.defer {
            provider.accountIdHash
                .flatMap(AutoPayDisenrollCacheGetSourceLambda(this))
        }
    }
}
