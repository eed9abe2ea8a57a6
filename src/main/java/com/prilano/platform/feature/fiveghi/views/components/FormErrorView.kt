/*
 * Draws a stateless error block: an error icon above a bold title and a smaller message, all
 * stacked top-down in one themed column. Colours, spacing and text styles come from the
 * design-system theme, and the preview renders it with sample strings.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager


/**
 * Holds no state, so recomposition shows whatever title and message the caller passes; empty
 * strings still keep all spacers and the icon in place.
 */
@Composable
fun FormErrorView(
    title: String,
    message: String,
) {
    // The background comes before the padding in the chain, so the theme background also covers
    // the horizontal padding on both sides.
    Column(
        modifier = Modifier
            .background(
                ThemeManager.theme.colors.background,
            )
            .padding(horizontal = dimen.dp24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two stacked spacers make the top gap the sum of the extraXLarge and large spacings.
        Spacer(Modifier.height(defaultSpacings.extraXLarge))
        Spacer(Modifier.height(defaultSpacings.large))

        // The icon sits in a fixed square and is centered with its own align, overriding the
        // column's Start alignment; ContentScale.Fit scales the drawable to fit inside that square
        // without cropping.
        GenericImageView(
            imageSource = R.drawable.ic_error,
            "",
            modifier = Modifier
                .width(dimen.dp100)
                .height(dimen.dp100).align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
            accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_ERROR_VIEW_ICON,
        )

        Spacer(Modifier.height(defaultSpacings.large))

        // The title fills the full width, so TextAlign.Center is what centers its lines, including
        // wrapped ones.
        GenericTextView(
            config = TextViewConfig(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                color = ThemeManager.theme.colors.gray1F1F1FColor,
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelExtraLargeBold,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_ERROR_VIEW_TITLE,
            ),
        )

        Spacer(Modifier.height(defaultSpacings.medium))

        // The message uses the same centering as the title, with a lighter colour and a smaller
        // style.
        GenericTextView(
            config = TextViewConfig(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                color = ThemeManager.theme.colors.ironSideGrayColor,
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelMedium,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_ERROR_VIEW_BODY,
            ),
        )

        // The bottom gap matches the extraXLarge part of the top gap.
        Spacer(Modifier.height(defaultSpacings.extraXLarge))
    }
}

/**
 * Shown only in the IDE preview tooling.
 */
@Preview
@Composable
fun PreviewFormErrorView() {
    FormErrorView(
        title = "Something went wrong",
        message = "Message : place holder",
    )
}
