/*
 * Draws a full-width black banner with an optional leading icon and a white label, built from a
 * nullable selected-card state. The row is always drawn. A null state, image or text only removes
 * the icon or empties the label. Accessibility identifiers fall back to generic selected-card
 * constants when the state gives none.
 */
package rogers.platform.feature.designsystem.commonviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.SelectedCardUIState

@Composable
fun SelectedCardUI(state: SelectedCardUIState?) {
    val theme = ThemeManager.theme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.colors.blackColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both small spacers are drawn whether or not the image exists. Without an image, the
        // label is indented by two small spacings.
        GenericSpacer(horizontal = defaultSpacings.small)
        // The icon is left out when either the state or its selectedImage is null.
        state?.selectedImage?.let {
            // Size is applied before padding, so the 28dp box holds the drawable in 28 - 2×5 =
            // 18dp.
            GenericImageView(
                imageSource = it.image,
                contentDescription = ContentDescription.IMAGE_CARD.value,
                modifier = Modifier
                    .size(dimen.dp28)
                    .padding(dimen.dp5),
                accessIdentifier = it.accessibilityIdentifiers ?:
                AccessibilityIdentifiers.GENERIC_PLAN_SELECTED_IMAGE
            )
        }
        GenericSpacer(horizontal = defaultSpacings.small)
        // The 8dp vertical padding on the label sets the banner's height around the text. The icon
        // is centred vertically against it.
        GenericTextView(
            config = TextViewConfig(
                text = state?.selectedText?.text ?: "",
                modifier = Modifier.padding(vertical = dimen.dp8),
                color = theme.colors.whiteColor,
                style = TextViewStyle.labelMediumMedium,
                accessIdentifier = state?.selectedText?.accessibilityIdentifiers ?:
                AccessibilityIdentifiers.GENERIC_PLAN_SELECTED_TEXT
            )
        )
    }
}

@Preview
@Composable
private fun SelectedCardUIPreview() {
    // Preview with a "Selected" label and an image given as a raw numeric resource id, not an R
    // reference.
    SelectedCardUI(
        SelectedCardUIState(
            TextUIState("Selected"),
            ImageUIState(17301567)
        )
    )
}
