/*
 * Gives the compare-plans screen single reads from the plan, plan-upgrade-summary and current
 * top-up caches, text-formatting helpers, and a refresh of the caches. Each read turns the cache's
 * notification stream back into ordinary events and keeps only the first value, so callers get one
 * result or one error. cleanUp drops every cache reference. After that, each read fails with a
 * bare Throwable and refreshCaches completes without doing anything, so cleanUp belongs after the
 * screen's last use of this object.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.Pair

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.convertMonthToSubScript
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

/**
 * The caches are nullable vars only so that cleanUp can release them. Each method copies a field
 * into a local before using it.
 */
class ComparePlansInteractor @Inject constructor(
        private var planCache: PlanCache?,
        private var planUpgradeSummaryCache: PlanUpgradeSummaryCache?,
        private var currentTopUpCache: CurrentTopUpCache?,
        private var usageDetailsCache: UsageDetailsCache?)
    : ComparePlansContract.Interactor {

    override fun cleanUp() {
        planCache = null
        planUpgradeSummaryCache = null
        currentTopUpCache = null
        usageDetailsCache = null
    }

    /**
     * This read fails only after cleanUp. While the cache is present, the caller always receives a
     * value.
     */
    override fun getCurrentTopUps(): Single<TopUpLists> {
        val cache = currentTopUpCache ?: return Single.error(Throwable())
        // Falls back to empty top-up lists when the cache fails
        return Single.fromObservable(
                cache.valueNotification.dematerialize<TopUpLists>().take(1L).map { data -> data }
                        .onErrorReturn { TopUpLists(ArrayList(), ArrayList(), ArrayList(), ArrayList()) }
        )
    }

    /**
     * The kilobyte amount is converted by the shared extension, which uses the compare-plans
     * terabyte, gigabyte and megabyte format strings. The result is the localized text paired with
     * an Int scale.
     */
    override fun getKbAsLocalizedDataSizeAndScale(amount: Number, languageFacade: LanguageFacade): Pair<String, Int> =
            amount.kbAsLocalizedDataSizeAndScale(
                    ScaleArguments(
                            tbFormatResId = R.string.compare_plans_tb_format,
                            gbFormatResId = R.string.compare_plans_gb_format,
                            mbFormatResId = R.string.compare_plans_mb_format
                    ),
                    languageFacade
            )

    /**
     * dematerialize turns an error notification from the cache into an onError. If the stream
     * completes before any value arrives, Single.fromObservable fails with NoSuchElementException.
     */
    override fun getPlanDetails(): Single<PlanDetails> {
        val cache = planCache ?: return Single.error(Throwable())
        return Single.fromObservable(cache.valueNotification.dematerialize<PlanDetails>().take(1L))
    }

    /**
     * This is a pure pass-through to the shared helper. It builds the cost text with the per-month
     * part styled using the given font style and size.
     */
    override fun getPlanMonthlyAmount(planCost: String, perMonth: String, fontStyle: Int, fontSize: Int, spannableFacade: SpannableFacade): CharSequence =
            convertMonthToSubScript(
                    planCost = planCost,
                    perMonth = perMonth,
                    fontStyle = fontStyle,
                    fontSize = fontSize,
                    spannableFacade = spannableFacade
            )

    /**
     * This read has no fallback, so cache errors reach the caller. A null cache after cleanUp
     * fails immediately.
     */
    override fun getPlanUpgradeSummary(): Single<PlanUpgradeSummary> {
        val cache = planUpgradeSummaryCache ?: return Single.error(Throwable())
        return Single.fromObservable(cache.valueNotification.dematerialize<PlanUpgradeSummary>().take(1L))
    }

    /**
     * The usage-details cache is reset first. Only after that reset succeeds are the plan, upgrade
     * summary and top-up caches refreshed, in that order.
     */
    override fun refreshCaches(): Completable {
        val topUpCache = currentTopUpCache
        val plan = planCache
        val upgradeSummary = planUpgradeSummaryCache
        val usageDetails = usageDetailsCache
        // If any one cache is missing, none of them is touched and the call reports success.
        if (topUpCache == null || plan == null || upgradeSummary == null || usageDetails == null) {
            return Completable.complete()
        }
        // A failed usage-details reset still propagates. concatArray refreshes one cache at a time,
        // and each refresh completes on error so that the later caches are still refreshed.
        return usageDetails.resetCache()
                .andThen(
                        Completable.concatArray(
                                plan.refresh(true, true).onErrorComplete(),
                                upgradeSummary.refresh(true, true).onErrorComplete(),
                                topUpCache.refresh(true, true).onErrorComplete()
                        )
                )
    }
}
