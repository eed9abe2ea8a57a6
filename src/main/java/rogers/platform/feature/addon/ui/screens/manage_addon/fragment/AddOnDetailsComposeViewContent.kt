/*
 * Renders one row of the add-on details screen in Compose, choosing the composable by a view-type
 * resource id and wiring each row's callbacks back to the fragment and its view model. The id
 * picks the branch, and data carries the AddOnDetail that branch needs. Every branch wraps its
 * content in a Density built from the surrounding composition, so pixel density is kept and only
 * the font scale changes.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.DateAndOrderSummaryView
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.TermsAndConditionUI
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.uiStates.DateAndOrderSummaryUiState
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.uiStates.TermsAndConditionUIState
import rogers.platform.feature.shop.models.response.AddOnDetail

/**
 * For each id handled below, data is cast to AddOnDetail, so it must hold one whenever id matches
 * a branch or the cast throws.
 */
internal class AddOnDetailsComposeViewContent(
    private val id: Int,
    private val fragment: AddOnDetailsFragment,
    private val data: Any?,
) {
    @Composable
    operator fun invoke() {
        // Each view type is rendered with the font scale pinned to 1
        val localDensity = LocalDensity.current
        // The when has no else, so any id outside these three resource ids produces no UI at all.
        when (id) {
            R.id.item_destination_link_and_calendar_view -> CompositionLocalProvider(
                LocalDensity provides Density(
                    localDensity.density,
                    1f,
                ),
            ) {
                fragment.GetDestinationLinkAndCalendarView(data as AddOnDetail)
            }
            R.id.item_order_summary_view_type -> CompositionLocalProvider(
                LocalDensity provides Density(
                    localDensity.density,
                    1f,
                ),
            ) {
                // startDate and isTravelPackOrStm are lambdas, so the summary reads the view
                // model's current values each time it calls them rather than values captured here.
                val state = DateAndOrderSummaryUiState(
                    stringProvider = fragment.stringProvider,
                    languageFacade = fragment.languageFacade,
                    addonItem = data as AddOnDetail,
                    startDate = { fragment.viewModel.getSelectedDate() },
                    isTravelPackOrStm = {
                        fragment.viewModel.isTravelPackOrStm(it)
                    },
                )
                DateAndOrderSummaryView(state)
            }
            R.id.item_add_on_disclaimer_view_type -> CompositionLocalProvider(
                LocalDensity provides Density(
                    localDensity.density,
                    1f,
                ),
            ) {
                val stringProvider = fragment.stringProvider
                // An add-on that is not active is always editable, and an active one only if
                // isEditableTravelPack accepts it: isActiveAddOn true with isEditableTravelPack
                // false gives false.
                val isEditable =
                    !fragment.isActiveAddOn || fragment.isEditableTravelPack(data as AddOnDetail)
                // The state is built from positional arguments, so their order must match
                // TermsAndConditionUIState: editability, a string predicate, the item, strings,
                // then the agree, state-change and open-terms callbacks.
                TermsAndConditionUI(
                    TermsAndConditionUIState(
                        isEditable,
                        { it == "satelliteToMobile" },
                        data as AddOnDetail,
                        stringProvider,
                        { agreedState ->
                            with(fragment.viewModel) {
                                // The agreement is stored before anything else, and analytics are
                                // sent only when the user agrees, not when the agreement is
                                // withdrawn.
                                setAgreedToDisclaimer(agreedState)
                                if (agreedState) {
                                    fragment.sendTermsAndConditionsAnalytics(
                                        data as AddOnDetail,
                                    )
                                }
                            }
                        },
                        { termsAndConditionState ->
                            fragment.viewModel.updateTPSButtonState(
                                fragment.viewModel.isContinueButtonEnabled(
                                    termsAndConditionState,
                                ),
                            )
                        },
                        {
                            // requireActivity throws if the fragment is no longer attached when
                            // the terms link is opened.
                            fragment.addonDelegate.openTermsAndCondition(
                                fragment.requireActivity(),
                            )
                        },
                    ),
                )
            }
        }
    }
}
