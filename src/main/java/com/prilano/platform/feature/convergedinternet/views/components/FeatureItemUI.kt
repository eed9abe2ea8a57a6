/*
 * Draws one feature line as a row: a small icon followed by a text in which one substring is shown
 * bold. A HighlightTextWithImageUIState supplies the icon resource and a TextWithHighlightUIState
 * label that holds the full text and the part to emphasise. The text's accessibility identifier is
 * built from the label's own identifier plus the text, falling back to a fixed constant.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.HighlightTextWithImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState

import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun FeatureItemUI(
    uiState: HighlightTextWithImageUIState,
) {
    // Centring vertically lines up the 18dp icon with the text, and the dp4 vertical padding
    // spaces rows apart when several items are stacked.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimen.dp4)
    ) {
        GenericImageView(
            imageSource = uiState.image,
            contentDescription = ContentDescription.IMAGE_CARD.value,
            modifier = Modifier.size(dimen.dp18)
        )
        GenericSpacer(horizontal = defaultSpacings.extraSmall)
        // highlightText goes to Bold.SingleText as the part to bold; in the preview, text
        // "Download speed upto 100 Mbps" with highlight "100 Mbps" bolds that speed. The safe call
        // makes the identifier expression null when the label has no identifier, and the Elvis
        // operator then substitutes INTERNET_PLAN_FEATURE_TEXT. Appending the text gives items
        // that share a base identifier distinct identifiers.
        GenericTextView(
            config = TextViewConfig(
                text = uiState.label.text,
                style = TextViewStyle.labelSmall,
                color = ThemeManager.theme.colors.gray4Color,
                convertToBold = Bold.SingleText(text = uiState.label.highlightText),
                accessIdentifier = uiState.label.accessibilityIdentifiers?.append(uiState.label.text)
                    ?: AccessibilityIdentifiers.INTERNET_PLAN_FEATURE_TEXT
            )
        )
    }
}

/**
 * Builds a sample item with the down-arrow icon and a download-speed label whose speed figure is
 * highlighted.
 */
@Composable
private fun FeatureItemsPreview() {
    FeatureItemUI(
        uiState =
            HighlightTextWithImageUIState(
                label =
                    TextWithHighlightUIState(
                        text = "Download speed upto 100 Mbps",
                        highlightText = "100 Mbps"
                    ),
                image = R.drawable.ic_arrow_down
            )
    )
}
