/*
 * Supplies the multiline compare-plans screen with data from a top-up cache and a usage-details
 * cache, plus formatting helpers for data sizes and monthly prices. Both caches sit in nullable
 * fields so that cleanUp can release them. After cleanUp, refreshCaches completes without doing
 * anything and getCurrentTopUps fails. A refresh clears usage details first and then refreshes
 * top-ups, while reading top-ups takes only the first value from the cache's notification stream.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.convertMonthToSubScript
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

class MultilineComparePlansInteractor @Inject constructor(
    topUpCache: CurrentTopUpCache,
    usageDetailsCache: UsageDetailsCache
) : MultilineComparePlansContract.Interactor {

    /**
     * Nullable so that cleanUp can drop the reference; the methods below copy it into a local
     * before use.
     */
    private var topUpCache: CurrentTopUpCache? = topUpCache
    private var usageDetailsCache: UsageDetailsCache? = usageDetailsCache

    override fun getMultilinePpcEligibility(): Single<MultilinePpcEligibility> =
        Single.error(Throwable())

    override fun getMultilineRecommendedPlans(): Single<MultilineRecommendedPlans> =
        Single.error(Throwable())

    override fun getSubscriptionsAndPlanDetails(): Single<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>,
            Single<DeviceDetailsResponse>>>> =
        Single.error(Throwable())

    /**
     * Only clears the fields; streams already built from the caches keep their own references.
     */
    override fun cleanUp() {
        topUpCache = null
        usageDetailsCache = null
    }

    override fun refreshCaches(): Completable {
        // Local copies let Kotlin smart-cast the mutable properties after the null check.
        val currentTopUpCache = topUpCache
        val usageDetailsCache = usageDetailsCache

        return if (currentTopUpCache == null || usageDetailsCache == null) {
            Completable.complete()
        } else {
            // An error from the usage-details reset ends the chain and skips the top-up refresh,
            // whereas onErrorComplete swallows only a top-up refresh error.
            usageDetailsCache.resetCache()
                .andThen(
                    Completable.concatArray(
                        currentTopUpCache.refresh(true, true)
                    ).onErrorComplete()
                )
        }
    }

    override fun getCurrentTopUps(): Single<TopUpLists> {
            // After cleanUp, returns a failing Single rather than reading a released cache.
            val cache = topUpCache ?: return Single.error(Throwable())
            // Falls back to empty top-up lists when the cache emits an error
            val observable = cache.valueNotification.dematerialize<TopUpLists>().take(1)
                .map { it }.onErrorReturn { TopUpLists(ArrayList(), ArrayList(), ArrayList(), ArrayList()) }
            // If the stream completes without emitting, Single.fromObservable fails with
            // NoSuchElementException instead of using the empty-list fallback.
            return Single.fromObservable(observable)
        }

    override fun getKbAsLocalizedDataSizeAndScale(
        amount: Number,
        languageFacade: LanguageFacade
    ): Pair<String, Int> {

        // The TB format goes in positionally while the GB and MB formats are named; the extension
        // uses them together with languageFacade to build the returned pair.
        val scaleArguments = ScaleArguments(
            R.string.compare_plans_tb_format,
            gbFormatResId = R.string.compare_plans_gb_format,
            mbFormatResId = R.string.compare_plans_mb_format
        )

        return amount.kbAsLocalizedDataSizeAndScale(scaleArguments, languageFacade)
    }

    /**
     * Passes the per-month label and font settings to the string extension, which builds the
     * styled result through spannableFacade.
     */
    override fun getPlanMonthlyAmount(
        planCost: String,
        perMonth: String,
        fontStyle: Int,
        fontSize: Int,
        spannableFacade: SpannableFacade
    ): CharSequence =
        planCost.convertMonthToSubScript(
            perMonth = perMonth,
            fontStyle = fontStyle,
            fontSize = fontSize,
            spannableFacade = spannableFacade
        )
}
