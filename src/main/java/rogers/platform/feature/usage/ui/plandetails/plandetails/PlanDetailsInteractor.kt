/*
 * Supplies the plan details presenter with one-shot RxJava Singles taken from the plan cache, the
 * current top-up cache and the app session, plus a data size formatter. Each getter takes the
 * first value of its source stream and turns it into a Single. cleanUp nulls the three sources,
 * after which these getters return an error Single instead of reading a cache.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails

import javax.inject.Inject
import io.reactivex.Single
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails

class PlanDetailsInteractor @Inject constructor(
    planCache: PlanCache,
    currentTopUpCache: CurrentTopUpCache,
    appSession: AppSession,
    schedulerFacade: SchedulerFacade
) : PlanDetailsContract.Interactor{
    private var planCache: PlanCache? = planCache
    private var currentTopUpCache: CurrentTopUpCache? = currentTopUpCache
    private var appSession: AppSession? = appSession

    /**
     * Delegates to the shared extension with the usage module's TB, GB and MB format resources and
     * returns the formatted text paired with the Int scale the extension computes.
     */
    override fun getKbAsLocalizedDataSizeAndScale(
        amount: Number,
        languageFacade: LanguageFacade
    ): Pair<String, Int> {
        return amount.kbAsLocalizedDataSizeAndScale(
            ScaleArguments(
                tbFormatResId = R.string.usage_data_units_tb,
                gbFormatResId = R.string.usage_data_units_gb,
                mbFormatResId = R.string.usage_data_units_mb
            ),
            languageFacade
        )
    }

    override fun cleanUp() {
        planCache = null
        currentTopUpCache = null
        appSession = null
    }

    /**
     * Returns the first cached top-up lists, or empty lists if the cache fails.
     */
    override fun getCurrentTopUps(): Single<TopUpLists> {
        // dematerialize turns the cache's notification stream back into values and errors, and
        // take(1) completes after the first value so fromObservable can emit; if the cache is
        // cleared, four empty lists are not returned and an error is emitted instead.
        return currentTopUpCache?.run {
            Single.fromObservable(
                valueNotification.dematerialize<TopUpLists>().take(1)
                    .map { it }
                    .onErrorReturn { TopUpLists(ArrayList(), ArrayList(), ArrayList(), ArrayList()) }
            )
        } ?: Single.error(Throwable())
    }

    override fun getSubscriptionsAndPlanDetails(): Single<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>> = Single.error(Throwable())


    override fun getPlanDetails(): Single<PlanDetails> {
        // Unlike the top-up getter this has no fallback, so a cache error or a stream that
        // completes empty reaches the presenter as a failure.
        return planCache?.let { Single.fromObservable(it.valueNotification.dematerialize<PlanDetails>().take(1)) }?: Single.error(Throwable())
    }

    /**
     * The result is true only when the first subscription's isPrimaryCtn flag is exactly true, and
     * any other value maps to false.
     */
    override fun isPrimaryCtn(): Single<Boolean> {
        return appSession?.let { session ->
            Single.fromObservable(session.currentSubscription.take(1))
                .map { subscription ->
                    subscription.isPrimaryCtn == true
                }
        } ?: Single.error(Throwable())
    }


}
