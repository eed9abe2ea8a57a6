/*
 * Caches a user's plan details for five minutes and loads them through the plan API. A load starts
 * from the provider's plan link: a non-empty link is fetched directly. Otherwise the provider's
 * account info decides between an account-based lookup and an empty PlanDetails. Eligibility is
 * read from the provider on each load.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.Triple
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.plan.response.model.PlanDetails

public class PlanCache(
    private val provider: Provider,
    private val planApi: PlanApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade,
) : RefreshableCache<PlanDetails>(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    private fun getPlanDetailsFromAccountInfo(accountInfo: Triple<String, String, Boolean>): Single<PlanDetails> {
        val accountNumber = accountInfo.first
        val customerId = accountInfo.second
        val hasAccOrTn = accountInfo.third
        // A request is made only when the account-or-number flag and the provider's eligibility
        // are both true; either one false gives an empty PlanDetails and no network call.
        return if (hasAccOrTn && provider.isAccountEligibleToPlanApi) {
            planApi.getPlanDetails(accountNumber, customerId)
        } else {
            Single.just(PlanDetails())
        }
    }

    // Without a plan link the details are looked up through the account info instead
    override fun load(): Single<PlanDetails> = Single.defer {
        provider.planLink
            .flatMap {
                if (it.isEmpty()) {
                    return@flatMap provider.accountInfo.flatMap(::getPlanDetailsFromAccountInfo)
                }
                planApi.getPlanDetails(it)
            }
    }

    public interface Provider {

        public val isAccountEligibleToPlanApi: Boolean

        public val planLink: Single<String>

        public val accountInfo: Single<Triple<String, String, Boolean>>
    }
}
