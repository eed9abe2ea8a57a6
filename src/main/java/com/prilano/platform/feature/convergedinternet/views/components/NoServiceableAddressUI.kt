/*
 * Builds the screen shown when an address cannot get internet service: a title, a description, an
 * optional banner, a heading about installing at another address, and a button to check another
 * address. Every text and accessibility identifier comes from the UI model. Each identifier falls
 * back to a fixed constant when the model's value is null. The analytics page event is sent when
 * the screen first appears. The get-offer callback goes only to the banner, and the
 * check-another-address callback goes only to the button.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.AnalyticsPageName
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.helpers.NoServiceableAddressUIModel

import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

import rogers.platform.view.R

/**
 * Because showFiveGHIBanner defaults to false, callers that omit it never show the banner, so
 * onClickGetOffer is then never used.
 */
@Composable
fun NoServiceableAddress(
    noServiceableAddressUIModel: NoServiceableAddressUIModel,
    onClickGetOffer: () -> Unit,
    onClickCheckAnotherAddress: () -> Unit,
    onAnalytics: (name: AnalyticsPageName) -> Unit,
    showFiveGHIBanner: Boolean = false
) {
    // The key is a constant, so the event is sent once each time this composable enters
    // composition, not on every recomposition. If it leaves composition and comes back, the event
    // is sent again.
    LaunchedEffect(true) {
        onAnalytics(AnalyticsPageName.ADDRESS_NOT_SERVICEABLE)
    }
    // The theme is read once and supplies every colour below, so all elements follow the same
    // active theme.
    val theme = ThemeManager.theme
    Column(
        modifier = Modifier.padding(dimen.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The model's identifier is used if present; a null falls back to the title constant. The
        // same pattern is used for every identifier below.
        GenericTextView(
            TextViewConfig(
                text = noServiceableAddressUIModel.title.text,
                color = theme.colors.blackColor,
                style = TextViewStyle.labelExtraMediumBold,
                accessIdentifier = noServiceableAddressUIModel.title.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_SERVICEABLE_ADDRESS_INTERNET_UNAVAILABLE_TITLE_TEXT
            )
        )
        Spacer(Modifier.height(defaultSpacings.medium))
        GenericTextView(
            TextViewConfig(
                text = noServiceableAddressUIModel.description.text,
                color = theme.colors.blackColor,
                style = TextViewStyle.labelSmall,
                accessIdentifier = noServiceableAddressUIModel.description.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_SERVICEABLE_ADDRESS_INTERNET_UNAVAILABLE_DESCRIPTION_TEXT
            )
        )

        // When the flag is false, a medium spacer takes the banner's slot. This keeps a gap
        // between the description and the address heading.
        if (showFiveGHIBanner) {
            BannerUI(noServiceableAddressUIModel.bannerData, onClickGetOffer)
        } else Spacer(Modifier.height(defaultSpacings.medium))

        GenericTextView(
            TextViewConfig(
                text = noServiceableAddressUIModel.addressChangeTitle.text,
                color = theme.colors.blackColor,
                style = TextViewStyle.labelMediumBold,
                accessIdentifier = noServiceableAddressUIModel.addressChangeTitle.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_SERVICEABLE_ADDRESS_INSTALL_DIFFERENT_ADDRESS_TEXT
            )
        )
        // This larger gap separates the heading from the button block below.
        Spacer(Modifier.height(defaultSpacings.extraMedium))

        // The nested column only adds small horizontal and vertical insets around the button.
        Column(
            modifier = Modifier.padding(horizontal = dimen.dp2, vertical = dimen.dp4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Text and identifier come from buttonText. The chevron is tinted with the primary
            // colour to match the secondary style's accent. A click calls
            // onClickCheckAnotherAddress directly.
            GenericButton(
                config = ButtonConfig(
                    text = noServiceableAddressUIModel.buttonText.label,
                    onClick = onClickCheckAnotherAddress,
                    style = ButtonStyle.SecondaryWithStyle(theme.colors.primary),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_right_5b6770),
                            contentDescription = ContentDescription.IMAGE_VIEW_MORE.value,
                            tint = theme.colors.primary
                        )
                    },
                    containerColor = theme.colors.primary,
                    contentColor = theme.colors.onPrimary,
                    accessIdentifier = noServiceableAddressUIModel.buttonText.accessibilityIdentifiers ?:
                    AccessibilityIdentifiers.NO_SERVICEABLE_CHECK_ANOTHER_ADDRESS_BUTTON_ID
                )
            )
        }
    }

}

/**
 * The preview uses mock data and no-op callbacks and keeps showFiveGHIBanner at false, so it shows
 * the spacer layout without the banner.
 */
@Composable
@Preview(showBackground = true)
private fun NoServiceableUIPreview() {
    NoServiceableAddress(
        NoServiceableAddressUIModel.mockData(),
        {}, {}, {}
    )
}
