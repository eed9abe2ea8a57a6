/*
 * Sends analytics for the PPC feedback survey: a page event when it opens, and an interaction
 * event when the user submits feedback or closes it without any. The feedback methods unwrap a
 * SurveyFlowContract.SurveyFlow whose data must be a PpcOrderResult, while tagOpened takes the
 * order directly. Mismatched payloads are dropped without tagging. Each event uses
 * ppcSurveyPageName and planPpcBuyFlowName from usageAnalyticsProvider.plan, along with the
 * order's category, id, name and price, and is sent through analytics.tagView.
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

class PpcSurveyFlowProvider(
    val analytics: Analytics,
    val usageAnalyticsProvider: UsageAnalytics.Provider
) : SurveyFlow.Provider {

    /**
     * The interaction name is feedbackPrefix, then the keys of the checked boxes 1 to 4 in that
     * order, then descriptionPrefix plus the reason text when that text is not blank. For example,
     * if only box 2 is checked and the reason is "too slow", the list is [checkBox2Key,
     * descriptionPrefix + "too slow"] before asAnalyticsProduct. If nothing is selected, an empty
     * list is passed. The second cast to SurveyFlow is reached only after the safe cast has
     * matched, so it cannot throw.
     */
    override fun tagFeedback(data: Parcelable) {
        (data as? SurveyFlowContract.SurveyFlow)?.data?.let {
            (it as? PpcOrderResult)?.run {
                val pageName = usageAnalyticsProvider.plan.ppcSurveyPageName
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
     * Closing without feedback records a constant name, feedbackPrefix plus closeNoFeedback, with
     * the same order fields and page as a submission.
     */
    override fun tagNoFeedback(data: Parcelable) {
        (data as? SurveyFlowContract.SurveyFlow)?.data?.let {
            (it as? PpcOrderResult)?.run {
                val pageName = usageAnalyticsProvider.plan.ppcSurveyPageName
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
     * A null payload, or one that is not a PpcOrderResult, sends nothing. The page event also
     * records planPageLevel2 and ppcPageLevel3.
     */
    override fun tagOpened(data: Parcelable?) {
        (data as? PpcOrderResult)?.run {

            analytics.tagView(
                PpcSurveyFlowPageEvent(
                    provider = usageAnalyticsProvider,
                    category = category,
                    id = id,
                    name = name,
                    price = price,
                    pageName = usageAnalyticsProvider.plan.ppcSurveyPageName,
                    pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2,
                    pageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3,
                    buyFlowName = usageAnalyticsProvider.plan.planPpcBuyFlowName
                )
            )
        }
    }
}
