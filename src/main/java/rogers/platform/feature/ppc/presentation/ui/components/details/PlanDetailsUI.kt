/*
 * Renders a plan details screen from a PlanDetailsUIState, with scrollable content above an
 * add-to-cart bar that stays in place at the bottom. The scrollable part shows the plan card, the
 * feature list and, when data exists, a terms and conditions section. The screen holds no state of
 * its own. Whether the terms section is expanded comes from isTermsAndConditionExpanded, and taps
 * are passed back through onExpandCollapsedClicked so the caller can change that value. Link taps,
 * the continue button and analytics are also handed to the caller's callbacks.
 */
package rogers.platform.feature.ppc.presentation.ui.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.components.AddToCartBottomUI
import rogers.platform.feature.ppc.presentation.ui.components.plandetails.MobilePlanCard
import rogers.platform.feature.ppc.presentation.ui.uistate.AddToCartBottomUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.PlanDetailsUIState

/**
 * Composable function to display the UI for plan details.
 *
 * This composable is responsible for displaying a comprehensive view of a selected plan,
 * including its features, mobile plan details, terms and conditions and the add to cart bar.
 */
@Composable
fun PlanDetailsUI(
    uiState: PlanDetailsUIState,
    onUrlClicked: (String) -> Unit,
    onClick: () -> Unit,
    languageFacade: LanguageFacade,
    onAnalytics: () -> Unit,
    onExpandCollapsedClicked: () -> Unit
) {
    // Reports analytics once when the screen first enters composition
    LaunchedEffect(true) {
        onAnalytics()
    }
    // One theme lookup supplies the colours and spacings used throughout this screen.
    val theme = ThemeManager.theme
    // The bottom bar sits outside the scrolling column, so it stays visible while the content
    // scrolls. It marks the plan as selected and copies the plan name and discounted price with
    // their own accessibility identifiers. If mobilePlanState is null, those values are passed as
    // null.
    Column {
        // The weight makes this column take the height left over after the bottom bar is measured.
        // Without it, long content could push the bar off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(theme.colors.whiteColor)
                .weight(WeightLevel.Level1_0.value),
            verticalArrangement = Arrangement.spacedBy(theme.spacings.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // This spacer adds to the small gap that spacedBy already puts between the column's
            // children.
            GenericSpacer(defaultSpacings.medium)

            // The horizontal padding applies only to the card and features, so the dividers and
            // terms section below reach the full width.
            Column(modifier = Modifier.padding(horizontal = theme.spacings.extraMedium)) {
                // Plan Details
                MobilePlanCard(uiState.mobilePlanState, languageFacade)
                GenericSpacer(defaultSpacings.small)
                // The feature list sits directly under the plan card, separated by a small spacer.
                FeaturesDataUI(uiState.featureList)
            }
            // Terms and Conditions
            uiState.termsAndConditionTitle?.let { title ->
                if (!uiState.termsAndConditionsList.isNullOrEmpty()) {
                    GenericSpacer(defaultSpacings.medium)
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = dimen.dp8,
                        color = theme.colors.dividerColor,
                    )
                    // Expansion is driven entirely by the state flag. A tap only calls
                    // onExpandCollapsedClicked, and the section changes once the caller supplies
                    // new state.
                    TermsAndConditionsUI(
                        isExpanded = uiState.isTermsAndConditionExpanded,
                        termsAndConditionsTitle = uiState.termsAndConditionTitle,
                        termsAndConditionsList = uiState.termsAndConditionsList,
                        linkClicked = onUrlClicked,
                        onExpandCollapseClick = onExpandCollapsedClicked
                    )
                    // The closing divider appears only while the section is collapsed. When it is
                    // expanded, the list runs straight into the trailing spacer.
                    if (!uiState.isTermsAndConditionExpanded) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxSize(),
                            thickness = dimen.dp8,
                            color = theme.colors.dividerColor,
                        )
                    }
                }
            }

            // This trailing spacer leaves space below the last item before the scroll content
            // ends.
            GenericSpacer(defaultSpacings.small)

        }

        // Add To Cart Button
        AddToCartBottomUI(
            uiState = AddToCartBottomUIState(
                isSelected = true,
                isRogersBrand = uiState.isRogersBrand,
                planName = uiState.mobilePlanState?.planName?.copy(
                    accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_PLAN_NAME_TEXT
                ),
                discountAmount = uiState.mobilePlanState?.priceSection?.discountedPrice?.copy(
                    accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_SELECTED_PLAN_AMOUNT_TEXT
                ),
                discountAmountAfterDecimal = uiState.mobilePlanState?.priceSection?.discountedPriceAfterDecimal,
                continueBtnTitle = uiState.continueBtnTitle,
                selectPlan = uiState.selectPlan,
                onClick = { onClick() },
                isFrench = languageFacade.isFrench()
            )
        )
    }
}

/**
 * Preview for the [PlanDetailsUI] composable using mock data.
 */
@Composable
@Preview(showBackground = true)
fun PlanDetailsUIPreview() {
    // The preview uses mock state, a default LanguageFacade and no-op callbacks, so taps and
    // analytics do nothing here.
    PlanDetailsUI(
        uiState = PlanDetailsUIState.mock(),
        onUrlClicked = {},
        onClick = {},
        languageFacade = LanguageFacade(),
        onAnalytics = {},
        onExpandCollapsedClicked = {}
    )
}
