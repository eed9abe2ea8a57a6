/*
 * Renders a section heading: a spacer, a 64 dp status icon, then the given text centred in bold
 * extra-large label style. It has no container of its own, so the three elements go in order into
 * whatever layout the caller provides.
 */
package rogers.platform.feature.ppc.presentation.ui.components.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.offercentral.helper.AccessibilityIdentifiers
import rogers.platform.feature.ppc.R

@Composable
fun SectionHeader(
    text: String
) {
    val colors = ThemeManager.theme.colors
    GenericSpacer(vertical = defaultSpacings.small)
    // Every section uses the same icon drawable; only the text changes.
    GenericImageView(
        imageSource = R.drawable.status_icon,
        modifier = Modifier.size(dimen.dp64),
        contentDescription = "",
    )
    // The accessibility identifier is a fixed constant, so every header has the same identifier
    // whatever its text.
    GenericTextView(
        config = TextViewConfig(
            text = text,
            style = TextViewStyle.labelExtraLargeBold,
            color = colors.blackColor,
            textAlign = TextAlign.Center,
            accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_BANK_BANNER_TITLE_VIEW,
        )
    )
}
