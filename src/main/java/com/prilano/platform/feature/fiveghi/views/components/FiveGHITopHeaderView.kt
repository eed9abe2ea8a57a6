/*
 * Builds two Compose header layouts for the 5G home internet feature, each a 165dp image box
 * followed by centred text blocks separated by theme spacings. FiveGHIContentFullHeader takes its
 * image, heading and body from the first banner item and passes isFrench to each localizedText
 * call. FiveGHITopHeaderView takes its image URL and two labels from the string provider and shows
 * the caller's header string as the body. In both, a null or missing value becomes an empty
 * string, so the view is still laid out rather than dropped. The preview function renders the
 * first layout with sample data.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.models.data.response.BannerItem
import com.prilano.platform.feature.fiveghi.models.data.response.IMAGE_TYPE
import com.prilano.platform.feature.fiveghi.models.data.response.ImageItem
import com.prilano.platform.feature.fiveghi.models.data.response.LocalizedText

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.fiveghi.R

import unnamed.UtilityHelpers.Companion.getBlackThemeColor

@Composable
fun FiveGHIContentFullHeader(bannerItem: List<BannerItem>?, isFrench: Boolean) {
    // Only the first banner item is read, and find keeps the first image whose type is BEACON. A
    // null list, empty list, null images or no BEACON match all give null here, which becomes an
    // empty image source below.
    val iconUrl = bannerItem?.firstOrNull()?.images?.find {
        it?.type == IMAGE_TYPE.BEACON
    }?.localizedText(isFrench)
    Column(
        modifier = Modifier.background(ThemeManager.theme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children draw in order, so later ones paint over earlier ones. The dark band covers
        // 0–150dp and the bottom strip covers 147–165dp, overlapping the band by 3dp. The 160dp
        // image, aligned to the bottom, spans 5–165dp and is drawn on top, straddling the band's
        // lower edge.
        Box(modifier = Modifier
            .height(165.dp)
            .fillMaxWidth()) {
            Spacer(modifier = Modifier
                .height(150.dp)
                .fillMaxWidth()
                .background(ThemeManager.theme.colors.blackColor)
                .align(Alignment.TopStart))

            // Declared after the band so its background paints over the band's bottom 3dp, giving
            // the band a sharp lower edge just behind the image.
            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth()
                    .background(ThemeManager.theme.colors.background)
                    .align(Alignment.BottomEnd)
            )

            // The image fills the full width at 160dp high. No content scale is passed here,
            // unlike the image in FiveGHITopHeaderView.
            GenericImageView(
                imageSource = iconUrl ?: "",
                "",
                modifier = Modifier.fillMaxWidth().height(160.dp)
                    .align(Alignment.BottomCenter),
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_DEVICE_IMAGE
            )
        }
        Spacer(modifier = Modifier.height(defaultSpacings.medium))
        // Same first banner item as the image. A null heading is shown as empty text below.
        val headingText = bannerItem?.firstOrNull()?.heading?.localizedText(isFrench)
        // Horizontal padding of 16dp keeps centred, wrapped text off the screen edges.
        GenericTextView(
            TextViewConfig(
                text = headingText ?: "",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 1.dp)
                    .align(Alignment.CenterHorizontally),
                color = getBlackThemeColor(ThemeManager),
                style = TextViewStyle.labelLargeBold,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUBTITLE_LABEL,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(defaultSpacings.medium))
        // The body also comes from the first banner item, so a list with several items still shows
        // only the first one's text.
        val text = bannerItem?.firstOrNull()?.body?.localizedText(isFrench)
        GenericTextView(
            config =
            TextViewConfig(
                text = text ?: "",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 1.dp)
                    .align(Alignment.CenterHorizontally),
                color = getBlackThemeColor(ThemeManager),
                style = TextViewStyle.labelMedium,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_BODY_LABEL,
                textAlign = TextAlign.Center
            )
        )

        // The extra-medium trailing space separates this header from whatever content follows it
        // in the parent.
        Spacer(modifier = Modifier.height(defaultSpacings.extraMedium))
    }
}


/**
 * The sample image has type ICON, not BEACON, so the lookup in FiveGHIContentFullHeader finds
 * nothing and the image source is empty in this preview.
 */
@Preview(showBackground = true)
@Composable
fun FiveGHIContentFullHeaderPreview() {
    val heading = LocalizedText("Level up by the lake", "")
    val body = LocalizedText(
        "Internet on the go, powered by 5G",
        "Internet en déplacement, alimenté par 5G"
    )
    val image = ImageItem(
        IMAGE_TYPE.ICON,
        "https://picsum.photos/200",
        "https://picsum.photos/201"
    )
    val offerCta = LocalizedText("Get offer", "Obtenir l'offre")
    FiveGHIContentFullHeader(
        listOf(BannerItem(heading, body, listOf(image), offerCta)),
        isFrench = false
    )
}

/**
 * Uses the same 165dp band-and-strip box as FiveGHIContentFullHeader. A null stringProvider yields
 * empty strings for the image and both labels, while header is always shown as given.
 */
@Composable
fun FiveGHITopHeaderView(stringProvider: StringProvider?, header: String) {
    Column(
        modifier = Modifier.background(ThemeManager.theme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .height(165.dp)
            .fillMaxWidth()) {
            Spacer(modifier = Modifier
                .height(150.dp)
                .fillMaxWidth()
                .background(ThemeManager.theme.colors.blackColor)
                .align(Alignment.TopStart))

            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth()
                    .background(ThemeManager.theme.colors.background)
                    .align(Alignment.BottomEnd)
            )

            // The 172×157dp frame with ContentScale.Fit scales the image to fit inside the frame
            // without cropping. Bottom-aligned, the frame spans 8–165dp, so it still overlaps the
            // dark band.
            GenericImageView(
                imageSource = stringProvider?.getString(R.string.fiveghi_detail_device_imageurl)
                    ?: "",
                "",
                modifier = Modifier.width(172.dp).height(157.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_DEVICE_IMAGE
            )
        }
        // A small gap is used here, rather than medium, so the coloured title label sits closer to
        // the image.
        Spacer(modifier = Modifier.height(defaultSpacings.small))

        // Modifier order shapes the label. The fixed 26dp height applies to the whole label. The
        // first 16dp padding lies outside the primary-coloured background. The second padding
        // (16dp horizontal, 2dp vertical) insets the white text within the coloured area.
        GenericTextView(
            TextViewConfig(
                text = stringProvider?.getString(R.string.five_5g_home_internet) ?: "",
                modifier = Modifier
                    .height(26.dp)
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(ThemeManager.theme.colors.primary)
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                style = TextViewStyle.labelLargeBold,
                color = ThemeManager.theme.colors.whiteColor,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_TITLE_LABEL,
            )
        )

        Spacer(modifier = Modifier.height(defaultSpacings.medium))
        // Uses 32dp horizontal padding, twice the 16dp used in FiveGHIContentFullHeader, so
        // centred lines wrap narrower.
        GenericTextView(
            config =
            TextViewConfig(
                text = stringProvider?.getString(R.string.five_5g_plug_play) ?: "",
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 1.dp)
                    .align(Alignment.CenterHorizontally),
                color = getBlackThemeColor(ThemeManager),
                style = TextViewStyle.labelLargeBold,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUBTITLE_LABEL,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(defaultSpacings.medium))
        // The caller-supplied header is shown as the body text, with the same style and
        // accessibility identifier as the body in FiveGHIContentFullHeader.
        GenericTextView(
            config =
            TextViewConfig(
                text = header,
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 1.dp)
                    .align(Alignment.CenterHorizontally),
                color = getBlackThemeColor(ThemeManager),
                style = TextViewStyle.labelMedium,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_BODY_LABEL,
                textAlign = TextAlign.Center
            )
        )

        // The extra-medium trailing space matches FiveGHIContentFullHeader, so both headers end
        // with the same gap before following content.
        Spacer(modifier = Modifier.height(defaultSpacings.extraMedium))
    }
}
