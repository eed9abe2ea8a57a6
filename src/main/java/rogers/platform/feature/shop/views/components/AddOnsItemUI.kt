/*
 * Renders one add-on offer as a fixed-height bordered card, with a title and description pinned to
 * the top and a price line and add-to-cart button anchored to the bottom. Every visible value
 * comes from AddOnsItemUIState; a null field shows empty text or falls back to a default style and
 * accessibility identifier. While isLoading is true, each text and the button get a shimmer
 * modifier. A tap hands the state's AddOnData back through the caller's callback.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.extension.animatedShimmer
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.models.utils.AddOnData
import rogers.platform.feature.shop.views.uistate.AddOnsItemUIState

/**
 * Stateless: it reads uiState and isLoading on each recomposition and reports clicks only through
 * addToCartClick, so the caller owns any cart change. isLoading defaults to false, so callers that
 * omit it get no shimmer.
 */
@Composable
internal fun AddOnsItemUI(
    uiState: AddOnsItemUIState,
    isLoading: Boolean = false,
    addToCartClick: (AddOnData) -> Unit,
) {
    // The theme is read once and shared by the colours, spacings and typography below, so all
    // parts of the card use the same theme.
    val theme = ThemeManager.theme
    // The card's height is fixed at dp210 and does not grow with its content, so the maxLines caps
    // on the texts below are what keep them within the card.
    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = theme.colors.cardBorderColor,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen.dp210)
        ),
    ) {
        // Both columns are children of this padded Box: the first sits at the default TopStart and
        // the second is aligned to BottomCenter, so the price and button stay at the bottom edge
        // whatever the text length above.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimen.dp12),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(theme.spacings.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // With a null addOnsTitle, the text becomes "" through orEmpty, the style falls
                // back to labelSmallBold and the identifier falls back to ADD_ONS_TITLE, so the
                // card still lays out. Long titles are cut to two lines with an ellipsis.
                GenericTextView(
                    config = TextViewConfig(
                        text = uiState.addOnsTitle?.text.orEmpty(),
                        modifier = Modifier.animatedShimmer(isLoading).padding(bottom = dimen.dp4),
                        color = theme.colors.gray1F1F1FColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = uiState.addOnsTitle?.style ?: TextViewStyle.labelSmallBold,
                        accessIdentifier = uiState.addOnsTitle?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ADD_ONS_TITLE
                    ),
                )
                // The description follows the title's null handling, with labelExtraSmall and
                // ADD_ONS_DESCRIPTION as fallbacks, and is cut to four lines with an ellipsis.
                GenericTextView(
                    config = TextViewConfig(
                        text = uiState.addOnsDescriptions?.text.orEmpty(),
                        modifier = Modifier.animatedShimmer(isLoading),
                        color = theme.colors.darkGray,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        style = uiState.addOnsDescriptions?.style
                            ?: TextViewStyle.labelExtraSmall,
                        accessIdentifier = uiState.addOnsDescriptions?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ADD_ONS_DESCRIPTION
                    ),
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(theme.spacings.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // Single-line price text. HighlightText bolds the highlightText substring inside
                // the full text, using the same darkGray colour, so only the font weight sets it
                // apart. A null addOnsAmount gives "" for both strings.
                GenericTextView(
                    config = TextViewConfig(
                        text = uiState.addOnsAmount?.text.orEmpty(),
                        modifier = Modifier.animatedShimmer(isLoading).padding(bottom = dimen.dp4),
                        color = theme.colors.darkGray,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextViewStyle.labelExtraSmall,
                        convertToBold = Bold.HighlightText(
                            text = uiState.addOnsAmount?.highlightText.orEmpty(),
                            highlightColor = theme.colors.darkGray,
                            isBold = true
                        ),
                        accessIdentifier = uiState.addOnsAmount?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ADD_ONS_AMOUNT_TEXT,
                    ),
                )
                // The label falls back to "" when btnAddToCart is null. The button is shimmered
                // last in its modifier chain, after its size is set. wrapContentHeight centres the
                // content vertically inside the fixed dp32 height.
                GenericButton(
                    config = ButtonConfig(
                        text = uiState.btnAddToCart?.label.orEmpty(),
                        onClick = {
                            uiState.addOnData?.let { addToCartClick(it) }
                        },
                        style = ButtonStyle.CustomButtonWithStyle(
                            textStyle = theme.typography.labelSmallMedium,
                            contentPadding = PaddingValues(horizontal = dimen.dp12)
                        ),
                        shape = ButtonShape.Rounded(dimen.dp24),
                        modifier = Modifier
                            .height(dimen.dp32)
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .animatedShimmer(isLoading),
                        contentColor = theme.colors.onPrimary,
                        containerColor = theme.colors.primaryButton,
                        accessIdentifier = uiState.btnAddToCart?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ADD_ONS_BUTTON_ADD_TO_CART
                    )
                )
            }
        }
    }
}

/**
 * Draws the card with the state from AddOnsItemUIState.getAddOnsItemUIState(), a no-op click
 * handler and the default isLoading of false, so no shimmer is shown.
 */
@Composable
private fun PreviewAddOnsItem() {
    AddOnsItemUI(
        uiState = AddOnsItemUIState.getAddOnsItemUIState(),
        addToCartClick = {}
    )
}
