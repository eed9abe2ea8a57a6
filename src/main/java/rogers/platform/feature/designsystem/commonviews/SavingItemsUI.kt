/*
 * Draws one savings line, a small icon followed by the savings description, and draws nothing at
 * all when the description text is null or blank. The description text decides whether the row
 * appears, and the image and accessibility identifiers come from the same state. Missing
 * identifiers fall back to generic savings constants.
 */
package rogers.platform.feature.designsystem.commonviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.SavingsOfferUIState

@Composable
fun SavingItemsUI(state: SavingsOfferUIState?) {
    val theme = ThemeManager.theme
    // A plain `let` is used here, not `?.let`, so `it` may be null. The blank check below
    // therefore covers a null state, a null description and a null or empty text alike.
    state?.savingDescription?.text.let {
        // If `it` is not blank, then `state` was non-null on the chain above. That is why the
        // `state!!` below cannot throw.
        if (!it.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimen.dp4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon has a fixed 18dp size and is top-aligned. With multi-line text, it
                // stays level with the first line.
                GenericImageView(
                    imageSource = state!!.savingsImage.image,
                    contentDescription = ContentDescription.IMAGE_CARD.value,
                    modifier = Modifier.size(dimen.dp18),
                    accessIdentifier = state.savingsImage.accessibilityIdentifiers ?:
                    AccessibilityIdentifiers.GENERIC_PLAN_SAVINGS_IMAGE
                )
                // This spacer is the only gap between the icon and the text. The row uses
                // Arrangement.Start, so it adds no spacing of its own.
                GenericSpacer(horizontal = defaultSpacings.extraSmall)
                // The identifier is the given identifiers with the description text appended. The
                // generic text identifier is used only when the description or its identifiers are
                // null.
                GenericTextView(
                    config = TextViewConfig(
                        text = it,
                        color = theme.colors.gray4Color,
                        style = TextViewStyle.labelSmall,
                        accessIdentifier = state.savingDescription?.accessibilityIdentifiers?.append(
                            state.savingDescription?.text.orEmpty()
                        ) ?: AccessibilityIdentifiers.GENERIC_PLAN_SAVINGS_TEXT
                    )
                )
            }
        }

    }
}

/**
 * Sample state with a short savings sentence and a chevron drawable. It shows the non-blank path,
 * where the row is drawn.
 */
@Preview
@Composable
private fun SavingItemsUIPreview() {
    SavingItemsUI(
        SavingsOfferUIState(
            TextUIState("Save \$20 with this plan"),
            ImageUIState(R.drawable.ic_right_chevron)
        )
    )
}
