/*
 * Draws a full-width white card with a rounded 2dp border that lists savings: a bold title, a
 * promotion offer line and, when the model asks for it, a one-time credit line with a green check.
 * All content is read from a nullable SavingsUIState through safe-call chains. A null state or a
 * missing part gives empty text and a fixed accessibility identifier for that row. The title and
 * offer rows are always composed, and only the credit row depends on a flag.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.views.uistates.SavingsUIState

import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.GenericTextWithIcon
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.TextWithIconConfig
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * savingsUIState may be null. The card and its border are still drawn, and the title and offer
 * rows show empty text.
 */
@Composable
internal fun SavingsUI(
    savingsUIState: SavingsUIState?,
) {
    // The card's own modifier places the 16dp top padding outside the card, spacing it from
    // whatever is above. The inner Column's 16dp padding insets the content.
    GenericCardView(
        config = CardViewConfig(
            containerColor = ThemeManager.theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = ThemeManager.theme.colors.cardBorderColor,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen.dp16),
        ),
        content = {
            Column(
                modifier = Modifier.padding(dimen.dp16),
                horizontalAlignment = Alignment.Start,
            ) {
                // For example, a state whose title is null gives text "" and the identifier
                // SAVINGS_TITLE_TEXT, and the row still keeps its 8dp vertical padding.
                GenericTextView(
                    config = TextViewConfig(
                        text = savingsUIState?.title?.text ?: "",
                        style = TextViewStyle.labelLargeBold,
                        modifier = Modifier.padding(vertical = dimen.dp8),
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        accessIdentifier = savingsUIState?.title?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.SAVINGS_TITLE_TEXT,
                    ),
                )
                // The offer row reads savingsModel.offer. If either savingsModel or offer is null,
                // the row falls back to empty text and SAVINGS_AMOUNT_WITH_COUPON_TEXT.
                GenericTextWithIcon(
                    config = TextWithIconConfig(
                        text = savingsUIState?.savingsModel?.offer?.text ?: "",
                        style = TextViewStyle.labelMedium,
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        modifier = Modifier.padding(dimen.dp8),
                        leftIcon = R.drawable.ic_promotion,
                        accessIdentifier = savingsUIState?.savingsModel?.offer?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.SAVINGS_AMOUNT_WITH_COUPON_TEXT,
                    ),
                )
                // The comparison with true is needed because the safe-call chain yields Boolean?.
                // A null state, a null model or a null flag all hide the credit row, just as false
                // does.
                if (savingsUIState?.savingsModel?.showOneTimeCredit == true) {
                    // This branch runs only when the flag is true, so state and model are present
                    // here. The credit may still be null, which gives empty text and the
                    // SAVINGS_ONE_TIME_CREDIT_TEXT identifier.
                    GenericTextWithIcon(
                        config = TextWithIconConfig(
                            text = savingsUIState?.savingsModel?.credit?.text ?: "",
                            style = TextViewStyle.labelMedium,
                            color = ThemeManager.theme.colors.gray1F1F1FColor,
                            modifier = Modifier.padding(dimen.dp8),
                            leftIcon = R.drawable.ic_green_check,
                            accessIdentifier = savingsUIState?.savingsModel?.credit?.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.SAVINGS_ONE_TIME_CREDIT_TEXT,
                        ),
                    )
                }
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun SavingsUIPreview() {
}
