/*
 * Sends analytics for the survey shown when a PPC order flow is abandoned, covering the survey
 * opening, a submission with feedback, and a close without feedback. tagOpened expects the
 * PpcOrderResult itself, while the two feedback methods expect a SurveyFlowContract.SurveyFlow
 * whose data is that order. Any other payload is skipped, and nothing is tagged. Every event goes
 * through analytics.tagView, takes its page and buy-flow names from usageAnalyticsProvider.plan
 * with the abandon page name, and copies the order's category, id, name and price.
 */
package rogers.platform.feature.usage.providers

import android.os.Parcelable

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.asAnalyticsProduct
import rogers.platform.feature.usage.analytics.events.PpcSurveyFlowInteractionEvent
import rogers.platform.feature.usage.analytics.events.PpcSurveyFlowPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.view.ui.survey.SurveyFlowContract
import rogers.platform.view.ui.survey.providers.SurveyFlow

class PpcAbandonFlowProvider(
    val analytics: Analytics,
    val usageAnalyticsProvider: UsageAnalytics.Provider
) : SurveyFlow.Provider {

    /**
     * Builds the interaction name from feedbackPrefix followed by the selected checkbox keys and
     * any typed reason, in checkbox order. For example, if boxes 1 and 3 are checked and the
     * reason text is only spaces, the list [checkBox1Key, checkBox3Key] is passed to
     * asAnalyticsProduct. Inside the nested run, the checkbox fields come from the survey's
     * analytics object, while category, id, name and price still resolve to the order. The
     * unchecked cast back to SurveyFlow cannot fail, because the outer safe cast has already
     * matched.
     */
    override fun tagFeedback(data: Parcelable) {
        (data as? SurveyFlowContract.SurveyFlow)?.data?.let {
            (it as? PpcOrderResult)?.run {
                // Both names are read from the plan on every call rather than cached in the
                // provider.
                val pageName = usageAnalyticsProvider.plan.ppcAbandonPageName
                val buyFlowName = usageAnalyticsProvider.plan.planPpcBuyFlowName
                val event =
                    PpcSurveyFlowInteractionEvent(
                        provider = usageAnalyticsProvider,
                        pageName = pageName,
                        interactionName =
                        "${usageAnalyticsProvider.plan.feedbackPrefix}${
                        ((data as SurveyFlowContract.SurveyFlow).analytics).run {
                            listOf(
                                if (checkBox1State) checkBox1Key else null,
                                if (checkBox2State) checkBox2Key else null,
                                if (checkBox3State) checkBox3Key else null,
                                if (checkBox4State) checkBox4Key else null,
                                if (otherReasonText.isNotBlank()) {
                                    "${usageAnalyticsProvider.plan.descriptionPrefix}${otherReasonText}"
                                } else {
                                    null
                                }
                            ).filterNotNull().asAnalyticsProduct("")
                        }}",
                        interactionType = "Tap",
                        category = category,
                        id = id,
                        name = name,
                        price = price,
                        buyFlowName = buyFlowName
                    )
                analytics.tagView(event)
            }
        }
    }

    /**
     * Uses a fixed interaction name, feedbackPrefix plus closeNoFeedback, so no checkbox or reason
     * state is read here.
     */
    override fun tagNoFeedback(data: Parcelable) {
        (data as? SurveyFlowContract.SurveyFlow)?.data?.let {
            (it as? PpcOrderResult)?.run {
                val pageName = usageAnalyticsProvider.plan.ppcAbandonPageName
                val buyFlowName = usageAnalyticsProvider.plan.planPpcBuyFlowName
                val productString =
                    "${usageAnalyticsProvider.plan.feedbackPrefix}${usageAnalyticsProvider.plan.closeNoFeedback}"
                analytics.tagView(
                    PpcSurveyFlowInteractionEvent(
                        provider = usageAnalyticsProvider,
                        pageName = pageName,
                        interactionName = productString,
                        interactionType = "Tap",
                        category = category,
                        id = id,
                        name = name,
                        price = price,
                        buyFlowName = buyFlowName
                    )
                )
            }
        }
    }

    /**
     * Takes a nullable payload, and a null one tags nothing. It also differs from the feedback
     * methods because it expects the order directly, not wrapped in a SurveyFlow.
     */
    override fun tagOpened(data: Parcelable?) {
        (data as? PpcOrderResult)?.run {

            // Adds the page hierarchy levels, which the interaction events above do not carry.
            analytics.tagView(
                PpcSurveyFlowPageEvent(
                    provider = usageAnalyticsProvider,
                    category = category,
                    id = id,
                    name = name,
                    price = price,
                    pageName = usageAnalyticsProvider.plan.ppcAbandonPageName,
                    pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2,
                    pageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3,
                    buyFlowName = usageAnalyticsProvider.plan.planPpcBuyFlowName
                )
            )
        }
    }
}
