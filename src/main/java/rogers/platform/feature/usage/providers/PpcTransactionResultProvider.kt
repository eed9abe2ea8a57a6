/*
 * Handles transaction-result callbacks for a PPC order. It tags a success page listing the ordered
 * products, an error page, and a browser interaction. It also reloads plan, upgrade-summary,
 * top-up and usage caches after the transaction, and forwards visitor-info lookups for URLs to
 * OmnitureFacade. The checkbox, continue and close hooks tag nothing. refreshAccountDetailsApi
 * throws instead of returning a Single, so the PPC flow must not call it.
 */
package rogers.platform.feature.usage.providers

import android.os.Parcelable

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.NotImplementedError
import kotlin.Pair

import rogers.platform.analytics.Analytics
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

class PpcTransactionResultProvider(
    private val planCache: PlanCache,
    private val planUpgradeSummaryCache: PlanUpgradeSummaryCache,
    private val currentTopUpCache: CurrentTopUpCache,
    private val usageDetailsCache: UsageDetailsCache,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val omnitureFacade: OmnitureFacade
) : TransactionResult.Provider {

    /**
     * Needs no payload: the interaction name comes from travelPortalEventName, with type
     * "Browser", and it is sent via tagEvent rather than tagView.
     */
    override fun tagGoToWebEvent() {
        analytics.tagEvent(
            PlanInteractionEvent(
                provider = usageAnalyticsProvider,
                interactionName = usageAnalyticsProvider.plan.travelPortalEventName,
                interactionType = "Browser"
            )
        )
    }

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
    }

    override fun tagContinueButtonEvent(data: Parcelable?) {
    }

    /**
     * A PpcOrderResult matches an empty branch, so no payload produces an event here.
     */
    override fun tagCloseEvent(data: Parcelable?) {
        when (data) {
            is PpcOrderResult -> {
            }
        }
    }

    /**
     * Only a PpcOrderResult is tagged; null or other payloads fall through the when and send
     * nothing.
     */
    override fun tagSuccessEvent(data: Parcelable?) {
        when (data) {
            is PpcOrderResult -> {
                // Each list entry appends ";category;id|name;1;price," with the quantity fixed at
                // 1 and the trailing comma kept. For example, items (plan, A1, X, 50) and (plan,
                // B2, Y, 20) give ";plan;A1|X;1;50,;plan;B2|Y;1;20,". An empty list leaves the
                // string empty.
                var productString = ""
                data.run {
                    if (ppcOrderResultList.isNotEmpty()) {
                        for (i in ppcOrderResultList) {
                            productString += ";${i.category};${i.id}|${i.name};1;${i.price},"
                        }
                    }
                }
                // The top-level order fields describe the main product, and the concatenated list
                // goes into recommendedProducts. isMultilineFlow chooses between the multi-line
                // and single-line use case.
                val event =
                    PpcBuyFlowPageEvent(
                        provider = usageAnalyticsProvider,
                        pageName = usageAnalyticsProvider.plan.ppcSuccessPageName,
                        pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2,
                        pageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3,
                        buyFlowUseCase =
                        if (data.isMultilineFlow)
                            usageAnalyticsProvider.plan.multiLinePpc
                        else
                            usageAnalyticsProvider.plan.singleLinePpc,
                        category = data.category,
                        id = data.id,
                        name = data.name,
                        price = data.price,
                        hasBuyFlow = false,
                        recommendedProducts = productString
                    )
                analytics.tagView(event)
            }
        }
    }

    /**
     * Requires data to be a non-null PpcOrderResult, because the cast is unchecked and throws for
     * anything else, unlike tagSuccessEvent, which ignores other payloads.
     */
    override fun tagErrorEvent(data: Parcelable?) {
        val event =
            PlanPageEvent(
                provider = usageAnalyticsProvider,
                pageName = usageAnalyticsProvider.plan.ppcErrorPageName,
                pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2,
                pageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3,
                buyFlowUseCase =
                if ((data as PpcOrderResult).isMultilineFlow)
                    usageAnalyticsProvider.plan.multiLinePpc
                else
                    usageAnalyticsProvider.plan.singleLinePpc
            )
        analytics.tagView(event)
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade.getVisitorInfoForURL(url)
    }

    /**
     * Runs in strict order: reset usage details, clear the plan cache, then refresh plan, upgrade
     * summary and top-up one after another, since concatArray subscribes each only after the
     * previous completes. onErrorComplete covers only the refresh group, so a failed refresh still
     * completes the chain, while a failure in resetCache or clear is passed on.
     */
    override fun refreshCaches(): Completable =
        usageDetailsCache.resetCache()
            .andThen(planCache.clear())
            .andThen(
                Completable.concatArray(
                    planCache.refresh(true, true),
                    planUpgradeSummaryCache.refresh(true, true),
                    currentTopUpCache.refresh(true, true)
                ).onErrorComplete()
            )

    /**
     * Throws as soon as it is called, before any Single exists, so subscribers never see an error
     * signal.
     */
    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> {
        throw NotImplementedError("An operation is not implemented: Not required to implement for PPC")
    }
}
