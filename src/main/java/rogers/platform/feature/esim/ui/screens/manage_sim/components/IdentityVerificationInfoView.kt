/*
 * Lays out the requirements part of an identity-check screen: a heading, two bullet rows and an
 * instruction paragraph, all start-aligned in a full-width column. IdentityVerificationInfoView
 * looks up each string from the optional StringProvider and hands the results to RequirementItem,
 * which draws a single bullet row. A null provider yields empty strings, so every row still takes
 * its space but shows no text. The vertical gaps come from dimen: 32 above the heading, 16 before
 * the bullets, 8 between them and 24 before the instructions.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.esim.R
import unnamed.UtilityHelpers.Companion.getBlackThemeColor

@Composable
fun IdentityVerificationInfoView(provider: StringProvider?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap is a Spacer inside the column rather than padding on it, so it counts as the
        // first child of the column.
        Spacer(modifier = Modifier.height(dimen.dp32))

        GenericTextView(
            config = TextViewConfig(
                text = provider?.getString(R.string.transfer_sim_requirements_title) ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = getBlackThemeColor(ThemeManager),
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelMediumMedium
            )
         )

        Spacer(modifier = Modifier.height(dimen.dp16))

        // Each bullet's text is resolved here, so RequirementItem receives a plain non-null String
        // and never needs the provider.
        RequirementItem(text = provider?.getString(R.string.transfer_sim_photo_id_requirement) ?: "")
        Spacer(modifier = Modifier.height(dimen.dp8))
        RequirementItem(text = provider?.getString(R.string.transfer_sim_selfie_requirement) ?: "")

        Spacer(modifier = Modifier.height(dimen.dp24))

        GenericTextView(
            config = TextViewConfig(
                text = provider?.getString(R.string.transfer_sim_instructions) ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = getBlackThemeColor(ThemeManager),
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelMedium
            )
        )
    }
}

/**
 * Draws one bullet row: a small filled circle, a fixed 12dp gap, then the text, which takes
 * whatever width is left.
 */
@Composable
fun RequirementItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The dot is a 6dp Box with a circular background in the theme's black colour. Because the
        // row uses CenterVertically, the dot lines up with the middle of a multi-line text block,
        // not with its first line.
        Box(
            modifier = Modifier
                .size(dimen.dp6)
                .background(color = getBlackThemeColor(ThemeManager), shape = CircleShape)
        )

        Spacer(modifier = Modifier.width(dimen.dp12))

        // Modifier.weight(1f) gives the text all width left after the 6dp dot and 12dp spacer, so
        // long text wraps within the row. The text colour is the theme's gray1F1F1FColor, not the
        // black used for the dot.
        GenericTextView(
            config = TextViewConfig(
                text = text,
                modifier = Modifier.weight(1f),
                color = ThemeManager.theme.colors.gray1F1F1FColor,
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelMedium
            )
        )
    }
}
