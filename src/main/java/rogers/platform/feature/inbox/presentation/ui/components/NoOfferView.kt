/*
 * Shows the inbox's empty state when there are no offers: a column centered horizontally that
 * stacks an icon, a title, a description and a primary button, with fixed spacers between them.
 * All three labels are read from the optional StringProvider and fall back to empty text when it
 * is null, so spacing and sizes stay the same either way. The view holds no state, and taps on the
 * button go to the caller's onClick.
 */
package rogers.platform.feature.inbox.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.inbox.R
import rogers.platform.feature.inbox.helper.AccessibilityIdentifiers

@Composable
fun NoOfferView(
    onClick: () -> Unit,
    provider: StringProvider?
) {
    // The column fills the parent's width minus 16dp on each side, and Arrangement.Top keeps the
    // block pinned to the top, so any extra height is left below the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Spacer(modifier = Modifier.height(dimen.dp48))
        GenericImageView(
            rogers.platform.feature.designsystem.R.drawable.ic_no_offers,
            "",
            modifier = Modifier.size(dimen.dp64),
            accessIdentifier = AccessibilityIdentifiers.INBOX_NO_OFFER_IMAGE_VIEW
        )
        // The large gap after the icon and the extra-small gap before the description keep the
        // title and description visually grouped.
        Spacer(modifier = Modifier.height(defaultSpacings.large))
        // The title uses the secondary colour with a bold style, while the description below uses
        // a gray colour with a lighter style.
        GenericTextView(
            TextViewConfig(
                text = provider?.getString(R.string.tv_no_offer_title) ?: "",
                color = ThemeManager.theme.colors.secondary,
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelExtraMediumBold,
                accessIdentifier = AccessibilityIdentifiers.INBOX_NO_OFFER_TITLE_VIEW
            )
        )
        Spacer(modifier = Modifier.height(defaultSpacings.extraSmall))
        GenericTextView(
            TextViewConfig(
                text = provider?.getString(R.string.tv_no_offer_description) ?: "",
                color = ThemeManager.theme.colors.ironSideGrayColor,
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelMedium,
                accessIdentifier = AccessibilityIdentifiers.INBOX_NO_OFFER_SUBTITLE_VIEW
            )
        )
        Spacer(modifier = Modifier.height(dimen.dp40))
        // The label is resolved through the provider like the texts above, and onClick is handed
        // to the button unchanged.
        GenericButton(
            ButtonConfig(
                text = provider?.getString(R.string.tv_no_offer_cta) ?: "",
                onClick = onClick,
                style = ButtonStyle.Primary,
                accessIdentifier = AccessibilityIdentifiers.INBOX_NO_OFFER_BUTTON_VIEW
            )
        )

    }
}

@Preview
@Composable
fun PreviewNoOfferView() {
    // A no-op click and a null provider make the preview show only the layout, with every label
    // blank.
    NoOfferView(
        {},
        null
    )
}
