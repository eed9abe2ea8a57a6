/*
 * Draws the empty state shown when there are no offers: a centered column that stacks an icon, a
 * title, a description and a primary button, with fixed spacers between them. All three texts are
 * looked up from the StringProvider by OfferCopyKey ids. When the provider is null or returns
 * null, each text falls back to a blank string. The button hands clicks straight to the caller's
 * onClick, and the view keeps no state of its own.
 */
package rogers.platform.feature.offercentral.views.components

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
import rogers.platform.feature.designsystem.R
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
import rogers.platform.feature.offercentral.helper.AccessibilityIdentifiers
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey

/**
 * The provider is nullable so the view can still be built without copy, as the preview below does;
 * the layout does not change when it is missing.
 */
@Composable
fun NoOfferView(onClick: () -> Unit, provider: StringProvider?) {
    // The column fills the width minus 16dp on each side, and CenterHorizontally centers every
    // child, so narrow text and the button line up under the icon.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 48dp top gap pushes the block down from whatever sits above this view.
        Spacer(modifier = Modifier.height(dimen.dp48))
        // The icon is fixed at a 64dp square and tagged with an accessibility identifier so it can
        // be located by that id.
        GenericImageView(
            accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_NO_OFFER_IMAGE_VIEW,
            modifier = Modifier.size(dimen.dp64),
            imageSource = R.drawable.ic_no_offers,
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(defaultSpacings.large))
        // The title uses the NO_OFFERS_MESSAGE key, centered text and the theme's secondary color.
        GenericTextView(config = TextViewConfig(
            accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_NO_OFFER_TITLE_VIEW,
            text = provider?.getString(OfferCopyKey.NO_OFFERS_MESSAGE.id) ?: "",
            color = ThemeManager.theme.colors.secondary,
            textAlign = TextAlign.Center,
            style = TextViewStyle.labelExtraMediumBold
        ))

        // The extraSmall gap keeps the description visually grouped with the title.
        Spacer(modifier = Modifier.height(defaultSpacings.extraSmall))
        GenericTextView(config = TextViewConfig(
            accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_NO_OFFER_SUBTITLE_VIEW,
            text = provider?.getString(OfferCopyKey.NO_OFFERS_DESCRIPTION.id) ?: "",
            color = ThemeManager.theme.colors.ironSideGrayColor,
            textAlign = TextAlign.Center,
            style = TextViewStyle.labelMedium
        ))

        Spacer(modifier = Modifier.height(dimen.dp40))
        // onClick is passed unchanged, so the caller decides what the button does.
        GenericButton(
            ButtonConfig(
                accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_NO_OFFER_BUTTON_VIEW,
                text = provider?.getString(OfferCopyKey.NO_OFFERS_BUTTON_TITLE.id) ?: "",
                style = ButtonStyle.Primary,
                onClick = onClick
            )
        )
    }
}

@Preview
@Composable
fun PreviewNoOfferView() {
    // With a null provider, all three texts render blank, leaving only the icon, the spacing and
    // an empty button.
    NoOfferView(onClick = {}, provider = null)
}
