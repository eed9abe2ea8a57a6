/*
 * Draws a single feature row made of a small icon followed by a label, where a highlighted part of
 * the label can be rendered bold. HighlightTextWithImageUIState supplies the image, the label
 * text, the highlight substring and an optional accessibility identifier. The caller's
 * boldAfterText flag is handed to the bold rule together with that highlight, so the same state
 * can render differently per call site. A light/dark preview shows one sample row.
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.HighlightTextWithImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.view.R

/**
 * The icon gets no tint and no accessibility identifier. Only the label's colour comes from the
 * theme.
 */
@Composable
fun FeatureItemUI(uiState: HighlightTextWithImageUIState, boldAfterText: Boolean) {
    // The theme is read once per composition and used only for the label colour.
    val theme = ThemeManager.theme
    // CenterVertically keeps the 18dp icon centred against the label even if the text wraps to
    // more lines. The 4dp vertical padding spaces out consecutive rows.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = dimen.dp4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenericImageView(
            imageSource = uiState.image,
            contentDescription = ContentDescription.IMAGE_CARD.value,
            modifier = Modifier.size(dimen.dp18),
        )

        // An extraSmall horizontal gap separates the icon from the label.
        GenericSpacer(horizontal = defaultSpacings.extraSmall)

        // When the label carries an identifier, it is passed through append with the label text as
        // appendValue. If the identifier is null, or append yields null, GENERIC_PLAN_FEATURE_TEXT
        // is used. The style is fixed to labelSmall whatever the state holds.
        GenericTextView(
            TextViewConfig(
                text = uiState.label.text,
                style = TextViewStyle.labelSmall,
                color = theme.colors.gray4Color,
                convertToBold = Bold.SingleText(uiState.label.highlightText, boldAfterText),
                accessIdentifier = uiState.label.accessibilityIdentifiers
                    ?.append(appendValue = uiState.label.text)
                    ?: AccessibilityIdentifiers.GENERIC_PLAN_FEATURE_TEXT,
            )
        )
    }
}

/**
 * The preview renders the same row in both light and dark themes. It marks "100 Mbps" as the
 * highlight with boldAfterText set to true.
 */
@PreviewLightDark
@Composable
private fun FeatureItemPreview() {
    FeatureItemUI(
        uiState = HighlightTextWithImageUIState(
            label = TextWithHighlightUIState(
                text = "Download speed up to 100 Mbps",
                highlightText = "100 Mbps",
            ),
            image = R.drawable.ic_arrow_right_black,
        ),
        boldAfterText = true,
    )
}
