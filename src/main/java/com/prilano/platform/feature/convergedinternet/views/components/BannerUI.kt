/*
 * Draws a promotional banner card from an optional BannerModel and sends button taps to the
 * caller's onActionClick callback. Every text, image source and accessibility identifier is read
 * through safe calls on the model. A missing model or field gives an empty string, and a missing
 * identifier falls back to an AccessibilityIdentifiers constant, so the card still lays out when
 * the model is null. BannerUIPreview renders it with fixed sample text.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.BannerModel
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.BannerAccessIdModel

import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.view.R

/**UI for promotion banners*/
@Composable
fun BannerUI(
    model: BannerModel?,
    onActionClick: () -> Unit,
) {
    // Colors and typography are taken from the current ThemeManager theme, while card sizes come
    // from dimen and the outer gaps come from defaultSpacings.
    val theme = ThemeManager.theme

    // BannerUI emits three siblings with no wrapping container: this spacer, the card and the
    // trailing spacer. The caller's layout decides how they are placed, so they stack vertically
    // only when the caller is a Column-like parent.
    Spacer(modifier = Modifier.height(defaultSpacings.large))

    // The card fills the available width, and its height wraps its content. Its container color is
    // the theme's primary color, which is why the texts below are drawn in whiteColor.
    GenericCardView(
        config = CardViewConfig(
            shape = CardShape.Rounded(corner = dimen.dp1),
            containerColor = theme.colors.primary,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
    )
    {
        // Top is only the row's default alignment. The left image overrides it with
        // CenterVertically, so the image is centered against the taller text column.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ///Left image section
            GenericImageView(
                imageSource = model?.bannerData?.imageUrl ?: "",
                contentDescription = ContentDescription.IMAGE_FIVE_G_HI.value,
                modifier = Modifier
                    .padding(vertical = dimen.dp12)
                    .fillMaxWidth()
                    .height(dimen.dp130)
                    .weight(.5f)
                    .align(alignment = Alignment.CenterVertically),
                accessIdentifier = model?.accessIdModel?.offerImageId
                    ?: AccessibilityIdentifiers.OFFER_PRIMARY_IMAGE_ID
            )
            //Right column
            Column(
                modifier = Modifier
                    .padding(
                        top = dimen.dp12,
                        end = dimen.dp12,
                        bottom = dimen.dp12
                    )
                    .weight(1.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This image takes its source from bannerData.type rather than imageUrl. It has a
                // fixed 30 by 100 size and reuses the same content description as the left image.
                GenericImageView(
                    imageSource = model?.bannerData?.type ?: "",
                    contentDescription = ContentDescription.IMAGE_FIVE_G_HI.value,
                    modifier = Modifier
                        .height(dimen.dp30)
                        .width(dimen.dp100),
                    accessIdentifier = model?.accessIdModel?.offerFeatureImageId
                        ?: AccessibilityIdentifiers.OFFER_FEATURE_IMAGE_ID
                )
                // The gaps are 8 between the feature image and the title, then 5 between the title
                // and the description.
                Spacer(modifier = Modifier.height(dimen.dp8))
                // Both texts use white from the theme. Only their styles differ: labelMediumBold
                // for the title and labelExtraSmall for the description.
                GenericTextView(
                    TextViewConfig(
                        text = model?.bannerData?.title ?: "",
                        style = TextViewStyle.labelMediumBold,
                        color = theme.colors.whiteColor,
                        accessIdentifier = model?.accessIdModel?.offerTitleId
                            ?: AccessibilityIdentifiers.OFFER_TITLE_ID
                    )
                )
                // The gap between the title and the description is smaller than the one above the
                // title.
                Spacer(modifier = Modifier.height(dimen.dp5))
                // The description has no line limit here, so a longer text makes the column
                // taller. The card grows with it because the card wraps its content height.
                GenericTextView(
                    TextViewConfig(
                        text = model?.bannerData?.description ?: "",
                        style = TextViewStyle.labelExtraSmall,
                        color = theme.colors.whiteColor,
                        accessIdentifier = model?.accessIdModel?.offerDescriptionId
                            ?: AccessibilityIdentifiers.OFFER_DESCRIPTION_ID
                    )
                )
                // This row fills the column's width and arranges its children from the End. That
                // places the fixed-width button at the right edge of the text column, below the
                // description.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The click lambda forwards to onActionClick without arguments, so the caller
                    // receives no banner data and must already know which banner it rendered. The
                    // button's text is linkText, or empty when it is missing.
                    GenericButton(
                        config = ButtonConfig(
                            text = model?.bannerData?.linkText ?: "",
                            onClick = { onActionClick() },
                            style = ButtonStyle.CustomButtonWithStyle(
                                textStyle = theme.typography.labelExtraSmallSemiBold,
                                contentPadding = PaddingValues(
                                    start = theme.spacings.medium,
                                    end = theme.spacings.extraSmall
                                ),
                            ),
                            shape = ButtonShape.Rounded(cornerPercentage = 50),
                            trailingIcon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_chevron_right_5b6770),
                                    contentDescription = ContentDescription.IMAGE_VIEW_MORE.value,
                                    tint = theme.colors.blackColor,
                                )
                            },
                            modifier = Modifier
                                .width(dimen.dp100)
                                .height(dimen.dp28),
                            containerColor = theme.colors.secondary,
                            contentColor = theme.colors.onPrimary,
                            accessIdentifier = model?.accessIdModel?.offerButtonId
                                ?: AccessibilityIdentifiers.OFFER_SHOP_INTERNET_BUTTON_ID
                        )
                    )
                }
            }
        }

    }
    // This trailing spacer mirrors the leading one, so the card keeps the same large gap above and
    // below it in a vertical parent.
    Spacer(modifier = Modifier.height(defaultSpacings.large))

}

/**
 * Preview-only entry point that shows the banner on a white background with sample copy.
 */
@Composable
@Preview(showBackground = true)
fun BannerUIPreview() {
    // The preview passes a real BannerAccessIdModel.bannerAccessId, so the
    // AccessibilityIdentifiers fallbacks are not exercised here. Both image sources are set to
    // empty strings.
    BannerUI(
        BannerModel(
            bannerData = BannerWrapper.Banner(
                title = "Exclusively in-app for only $50/mo!",
                description = "Easy setup. Try 5G Home Internet risk-free for 30 days.",
                linkText = "Get offer",
                imageUrl = "", type = ""
            ),
            accessIdModel = BannerAccessIdModel.bannerAccessId
        ),
        onActionClick = {})
}
