/*
 * Draws one savings line: a small card icon followed by gray small-label text from a TextUIState,
 * in a full-width, vertically centered row. The text's accessibility identifier is built from the
 * state when the state carries identifiers, and a fixed identifier is used otherwise. A preview
 * renders one sample line.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Stateless: everything shown comes from savingDescription, and the icon, colors and sizes are
 * fixed, so the caller decides the wording.
 */
@Composable
internal fun SavingItemsUI(
    savingDescription: TextUIState,
) {
    // The 4dp vertical padding separates stacked lines, and CenterVertically keeps the 18dp icon
    // level with the text whether the label is taller or shorter than the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimen.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every line gets the same card icon and content description, whatever its text.
        GenericImageView(
            modifier = Modifier.size(dimen.dp18),
            imageSource = R.drawable.ic_card_outlined,
            contentDescription = ContentDescription.IMAGE_CARD.value,
        )
        // An extra-small gap from the shared spacing scale keeps the icon from touching the text.
        GenericSpacer(horizontal = defaultSpacings.extraSmall)
        // The identifier comes from the state's accessibilityIdentifiers combined with the text
        // through append. When accessibilityIdentifiers is null, the safe call short-circuits and
        // INTERNET_PLAN_SAVINGS_TEXT is used instead.
        GenericTextView(
            TextViewConfig(
                text = savingDescription.text,
                style = TextViewStyle.labelSmall,
                color = ThemeManager.theme.colors.gray4Color,
                accessIdentifier = savingDescription.accessibilityIdentifiers?.append(
                    savingDescription.text,
                ) ?: AccessibilityIdentifiers.INTERNET_PLAN_SAVINGS_TEXT,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SavingItemsPreview() {
    // The sample sets only text, so the other TextUIState fields keep their defaults.
    SavingItemsUI(
        savingDescription = TextUIState(
            text = "Save $89! Online only.",
        ),
    )
}
