/*
 * Drives the PPC bottom sheet. It reads the discount-ineligibility and radiance-warning lists from
 * the shared PPCSessionData object and chooses one of three section layouts from them. It also
 * builds the sheet's text from string resources. The screen sends PpcBottomSheetViewModelEvents to
 * onTriggerEvent, which routes each one to the trackAnalytics overload for its type. Both
 * overloads map the event's SectionType to an analytics enum and tag it under the fixed ppc,
 * plan-builder, select a plan type page path. The view model keeps no state of its own, so every
 * call reflects what PPCSessionData holds at that moment.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.analytics.events.PPCInteractionEvent
import rogers.platform.feature.ppc.analytics.events.PPCPageViewEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.model.helper.DiscountIneligibility
import rogers.platform.feature.ppc.data.utils.SectionType
import rogers.platform.feature.ppc.helpers.PPCSessionData

class PpcBottomSheetViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val analytics: Analytics,
    private val provider: PPCAnalytics.Provider
) : ViewModel() {
    /**
     * Reads the session property on every call, so later changes to PPCSessionData show up on the
     * next call.
     */
    fun getDiscountIneligibilityList(): List<DiscountIneligibility> = PPCSessionData.discountIneligibility
    fun getRadianceWarningList(): List<String> = PPCSessionData.radianceDiscountDescriptions
    /**
     * Both lists non-empty gives BOTH, and only radiance non-empty gives RADIANCE. Every other
     * case, including both lists empty, falls to DISCOUNT_INELIGIBILITY. For example, one
     * ineligibility with no radiance descriptions yields DISCOUNT_INELIGIBILITY.
     */
    fun getBottomSheetSectionType(): SectionType {
        val radianceWarningList = getRadianceWarningList()
        return when {
            // BOTH must be tested first, because with the RADIANCE check first a sheet that has
            // both lists would never reach BOTH.
            getDiscountIneligibilityList().isNotEmpty() && radianceWarningList.isNotEmpty() -> SectionType.BOTH
            radianceWarningList.isNotEmpty() -> SectionType.RADIANCE
            else -> SectionType.DISCOUNT_INELIGIBILITY
        }
    }

    /**
     * Builds a new state from string resources on each call. The cancel title goes to the primary
     * button and the continue title to the secondary button.
     */
    fun getBottomSheetUiState(): PpcBottomSheetUiState = PpcBottomSheetUiState(
            header = stringProvider.getString(R.string.ppc_bottomsheet_alert_header),
            radianceWarning = stringProvider.getString(R.string.ppc_bottomsheet_alert_sub_header),
            bottomSheetAlertFooter = stringProvider.getString(R.string.ppc_bottomsheet_alert_footer),
            footerPrimaryActionButton = stringProvider.getString(R.string.ppc_bottomsheet_alert_cancel_button_title),
            footerSecondaryActionButton = stringProvider.getString(R.string.ppc_bottomsheet_alert_continue_button_title)
    )

    /**
     * The when covers both subclasses of the sealed event type, and the smart-cast event selects
     * the matching trackAnalytics overload.
     */
    fun onTriggerEvent(event: PpcBottomSheetViewModelEvents) {
        when (event) {
            is PpcBottomSheetViewModelEvents.PageViewAnalyticsEvent -> {
                trackAnalytics(event)
            }
            is PpcBottomSheetViewModelEvents.InteractionAnalyticsEvent -> {
                trackAnalytics(event)
            }
        }
    }

    private fun trackAnalytics(event: PpcBottomSheetViewModelEvents.PageViewAnalyticsEvent) {
        // The three page levels are fixed strings, and only the page-view enum depends on which
        // section is shown.
        val pageViewEvent = PPCViewEvent.PageViewAnalyticsEvent(
            "ppc",
            "plan-builder",
            "select a plan type",
            ppcPageViewEnum = when (event.state) {
                SectionType.BOTH -> PPCPageViewEnum.PPC_FINANCING_AGREEMENT_AND_DISCOUNT_INELIGIBLE_BOTTOM_SHEET
                SectionType.RADIANCE -> PPCPageViewEnum.PPC_FINANCING_AGREEMENT_BOTTOM_SHEET
                SectionType.DISCOUNT_INELIGIBILITY -> PPCPageViewEnum.PPC_DISCOUNT_INELIGIBLE_BOTTOM_SHEET
            }
        )

        // A null appSource in the session is sent as an empty string.
        analytics.tagEvent(
            PPCPageViewEvent(
                provider = provider,
                pageLevel1 = pageViewEvent.pageLevel1,
                pageLevel2 = pageViewEvent.pageLevel2,
                pageLevel3 = pageViewEvent.pageLevel3,
                appSource = PPCSessionData.appSource?.value ?: "",
                pageViewEnum = pageViewEvent.ppcPageViewEnum
            )
        )
    }

    private fun trackAnalytics(event: PpcBottomSheetViewModelEvents.InteractionAnalyticsEvent) {
        // The interaction name joins the section description and the button label with a space.
        // For example, RADIANCE with the label "Continue" gives "financing agreement bottom sheet
        // Continue".
        val interactionEvent = PPCViewEvent.InteractionAnalyticsEvent(
            pageLevel1 = "ppc",
            pageLevel2 = "plan-builder",
            pageLevel3 = "select a plan type",
            interactionName = "${when (event.state) {
                SectionType.BOTH -> "financing agreement and discount ineligibility bottom sheet"
                SectionType.RADIANCE -> "financing agreement bottom sheet"
                SectionType.DISCOUNT_INELIGIBILITY -> "discount ineligibility bottom sheet"
            }} ${event.bottomSheetActionButton}",
            ppcInteractionEnum = when (event.state) {
                SectionType.BOTH -> PPCInteractionEnum.FINANCING_AGREEMENT_AND_DISCOUNT_INELIGIBILITY_BOTTOM_SHEET_CTA
                SectionType.RADIANCE -> PPCInteractionEnum.FINANCING_AGREEMENT_BOTTOM_SHEET_CTA
                SectionType.DISCOUNT_INELIGIBILITY -> PPCInteractionEnum.DISCOUNT_INELIGIBILITY_BOTTOM_SHEET_CTA
            }
        )

        // The arguments are positional, so their order must match PPCInteractionEvent's
        // parameters. appSource falls back to an empty string, as it does for page views.
        analytics.tagEvent(
            PPCInteractionEvent(
                provider,
                interactionEvent.pageLevel1,
                interactionEvent.pageLevel2,
                interactionEvent.pageLevel3,
                interactionEvent.interactionName,
                PPCSessionData.appSource?.value ?: "",
                interactionEvent.miscellaneousName,
                interactionEvent.ppcInteractionEnum
            )
        )
    }
}
