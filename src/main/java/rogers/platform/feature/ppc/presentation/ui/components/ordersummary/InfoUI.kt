/*
 * Draws a full-width, rounded, bordered info banner with an optional leading image beside a column
 * holding an optional title and an optional description. InfoUI reads its colors from
 * ThemeManager.theme and passes each present piece of InfoUIState to the design-system card,
 * image, spacer and text views. When a piece carries no accessibility identifier of its own, it
 * falls back to the matching order-summary auto-pay banner identifier. The preview feeds it the
 * auto-pay banner state from the sample order summary state.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.presentation.ui.uistate.InfoUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

/**
 * A null state still renders the bordered card with its 12dp padding but no content, because every
 * child is gated on a safe call into state.
 */
@Composable
fun InfoUI(
    state: InfoUIState?,
) {
    // The theme is read once and shared by the card container, the border and both text colors.
    val theme = ThemeManager.theme
    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.cyanBlueE5F4F7,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = rogers.platform.feature.designsystem.theme.dimen.dp1,
                color = theme.colors.cyanBlue0090AD
            ),
            modifier = Modifier.fillMaxWidth()
        ),
        content = {
            Row(
                modifier = Modifier.padding(rogers.platform.feature.designsystem.theme.dimen.dp12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The image and its 12dp horizontal spacer sit in the same let, so without
                // infoImage the column starts right at the card padding with no leftover gap. The
                // content description is the auto-pay image text whatever the state holds.
                state?.infoImage?.let {
                    GenericImageView(
                        imageSource = it.image,
                        contentDescription = ContentDescription.IMAGE_AUTO_PAY.value,
                        modifier = Modifier.size(rogers.platform.feature.designsystem.theme.dimen.dp24),
                        accessIdentifier = it.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ORDER_SUMMARY_AUTO_PAY_BANNER_IMAGE,
                    )

                    GenericSpacer(horizontal = rogers.platform.feature.designsystem.theme.dimen.dp12)
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is drawn only when infoTitle is non-null. It uses the darker cyan
                    // color and the medium label style.
                    state?.infoTitle?.let {
                        GenericTextView(
                            config = TextViewConfig(
                                text = it.text,
                                color = theme.colors.cyanBlue003A45,
                                style = TextViewStyle.labelMediumMedium,
                                accessIdentifier = it.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_SUMMARY_AUTO_PAY_BANNER_TITLE
                            )
                        )
                    }

                    // The 8dp spacer sits inside this let, so it appears only with a description.
                    // It is also placed when the title is absent, so a description alone still
                    // starts 8dp below the column top.
                    state?.infoDescription?.let {
                        GenericSpacer(vertical = rogers.platform.feature.designsystem.theme.dimen.dp8)

                        GenericTextView(
                            config = TextViewConfig(
                                text = it.text,
                                color = theme.colors.gray1F1F1FColor,
                                style = TextViewStyle.labelSmall,
                                accessIdentifier = it.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_SUMMARY_AUTO_PAY_BANNER_DESCRIPTION,
                            )
                        )
                    }
                }
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun InfoUIPreview() {
    // The preview shows the banner as the auto-pay state from the sample OrderSummaryUIState.
    InfoUI(OrderSummaryUIState.orderSummaryUIState().autoPayBannerUiState)
}
