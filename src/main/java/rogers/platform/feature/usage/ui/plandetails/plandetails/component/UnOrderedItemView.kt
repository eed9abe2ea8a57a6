/*
 * Renders one bulleted feature row from an UnOrderItemState: a bullet, the feature name filling
 * the remaining width, and an optional badge drawn by TagLabel. Data flows one way, from the state
 * into text, style and color choices, and nothing is stored here. The isNewFeature flag decides
 * both how strongly the name is emphasised and whether the badge may appear.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.usage.common.AccessibilityIdentifiers

@Composable
fun TagLabel(text: String) {
    val theme = ThemeManager.theme
    // Background comes before padding, so the colored rounded shape also covers the padded area
    // and forms a pill sized to the label.
    Box(
        modifier = Modifier
            .background(
                color = theme.colors.redDA291CColor,
                shape = RoundedCornerShape(dimen.dp2)
            )
            .padding(horizontal = dimen.dp8, vertical = dimen.dp2),
        contentAlignment = Alignment.TopStart,
    ) {
        GenericTextView(
            config = TextViewConfig(
                text = text,
                style = TextViewStyle.labelExtraSmallBold,
                color = theme.colors.whiteColor,
            )
        )
    }
}

@Composable
fun UnOrderedItemView(uiState: UnOrderItemState) {
    val theme = ThemeManager.theme
    // The row centers its children vertically, but the bullet overrides this with Top, so it stays
    // beside the first line when a long name wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen.dp16, vertical = dimen.dp6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Bullet point
        GenericTextView(
            config = TextViewConfig(
                text = "•",
                modifier = Modifier
                    .padding(horizontal = dimen.dp8)
                    .align(Alignment.Top),
                style = TextViewStyle.labelMediumBold,
                color = theme.colors.gray1F1F1FColor,
            )
        )

        // Feature description text
        GenericTextView(
            config = TextViewConfig(
                text = uiState.featureName?.text.orEmpty(),
                modifier = Modifier.weight(WeightLevel.Level1_0.value),
                style = if (uiState.isNewFeature) {
                    // A new feature gets a semibold style and the darker gray, so it stands out
                    // from ordinary rows. A null featureName still renders, as empty text.
                    TextViewStyle.labelSmallSemiBold
                } else {
                    TextViewStyle.labelSmall
                },
                color = if (uiState.isNewFeature) {
                    theme.colors.gray1F1F1FColor
                } else {
                    theme.colors.darkGray
                },
            )
        )
        // Both conditions must hold. For example, badgeText "NEW" with isNewFeature false shows no
        // badge, and so does isNewFeature true with a null or empty badgeText.
        if (uiState.isNewFeature && uiState.badgeText.isNullOrEmpty().not()) {
            GenericSpacer(horizontal = dimen.dp8)
            // The check above already ensures badgeText is non-empty, so orEmpty here only
            // satisfies the nullable type.
            TagLabel(
                text = uiState.badgeText.orEmpty()
            )
        }
    }
}

@Preview
@Composable
private fun UnOrderItemPreview() {
    // Shows a new feature: an emphasised name followed by the badge.
    UnOrderedItemView(
        uiState = UnOrderItemState(
            featureName = TextUIState(text = "Unlimited High-Speed Data"),
            badgeText = "NEW",
            isNewFeature = true,
        )
    )
}

@Preview
@Composable
private fun UnOrderItemPreview2() {
    // Shows the same data with isNewFeature false: badgeText is set, yet no badge is drawn and the
    // name uses the plain style.
    UnOrderedItemView(
        uiState = UnOrderItemState(
            featureName = TextUIState(text = "Unlimited High-Speed Data"),
            badgeText = "NEW",
            isNewFeature = false,
        )
    )
}
