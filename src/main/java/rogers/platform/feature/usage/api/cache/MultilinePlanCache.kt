/*
 * Builds a list for every subscription on the account, holding sources for the subscription, its
 * plan details and its device details. The RefreshableCache base caches this list and refreshes it
 * every five minutes. load defers buildSource, which asks the Provider for an account string and
 * the subscriptions. For each subscription it picks a plan source and reads that source's links at
 * once to find the device link. It then picks a device source, and device errors become a status
 * response instead of failing the list.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.plan.response.model.PlanDetails

class MultilinePlanCache(
        private val provider: Provider,
        private val planApi: PlanApi,
        private val deviceDetailsApi: DeviceDetailsApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
) : RefreshableCache<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>>
(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    /**
     * Supplies the account data: the first string of getAccountInfo is passed as the first
     * argument of getPlanDetails, and its list sets which subscriptions get a triple.
     */
    interface Provider {

        fun getAccountInfo(): Single<Pair<String, List<SubscriptionEntity>>>

        /**
         * When this returns false, no plan request is made and an empty PlanDetails is used
         * instead, so no device link is found and device details come back empty as well.
         */
        fun isAccountEligibleToPlanApi(): Boolean
    }

    override fun load(): Single<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>> {
        val multiCtnPlanDetails = mutableListOf<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>()
        // With defer, the Provider call and all the work in buildSource run only when the returned
        // Single is subscribed, not when load is called.
        return Single.defer { buildSource(multiCtnPlanDetails) }
    }

    companion object {
        private fun MultilinePlanCache.buildSource(multiCtnPlanDetails: MutableList<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>): Single<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>> =
            provider.getAccountInfo()
                .flatMap { accountInfo ->
                    accountInfo.second.forEach { subscription ->
                        val planDetailsSingle =
                            if (provider.isAccountEligibleToPlanApi())
                                // A null subscriptionAlias is sent as an empty string, so the
                                // subscription is still requested rather than skipped.
                                planApi.getPlanDetails(accountInfo.first, subscription.subscriptionAlias ?: "")
                            else Single.just(PlanDetails())
                        // The plan details are fetched right away to find the device details link
                        val deviceDetailsRelation = planDetailsSingle.blockingGet().links
                                ?.firstOrNull { it.rel == "retrieve/device" }?.href?.trim()
                        // A device request is made only for a link whose rel is exactly
                        // "retrieve/device" and whose href is not null; surrounding whitespace is
                        // trimmed before use.
                        val deviceDetailsSingle: Single<DeviceDetailsResponse> =
                            if (deviceDetailsRelation != null) {
                                // Any device lookup error is turned into a normal value here, so
                                // one failing line does not fail the whole list.
                                deviceDetailsApi.getDeviceDetails(deviceDetailsRelation).onErrorReturn { toErrorResponse(it) }
                            } else Single.just(DeviceDetailsResponse())
                        multiCtnPlanDetails.add(Triple(Single.just(subscription), planDetailsSingle, deviceDetailsSingle))
                    }
                    // Emits the list only after every subscription has been handled; an empty
                    // subscription list yields an empty list.
                    Single.just(multiCtnPlanDetails)
                }

        /**
         * Session-expired errors map to status "401" with the invalid-session code, and every
         * other error maps to "500" with the generic server code.
         */
        private fun toErrorResponse(it: Throwable): DeviceDetailsResponse {
            return if (it.isSessionExpiredApiException()) {
                DeviceDetailsResponse(Status("401", "SESSION_IS_INVALID.SESSION_IS_INVALID"))
            } else {
                DeviceDetailsResponse(Status("500", "SERVER_GENERIC_ERROR"))
            }
        }

    }

}
