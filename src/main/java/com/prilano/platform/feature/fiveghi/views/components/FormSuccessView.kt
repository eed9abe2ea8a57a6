/*
 * Renders the post-submission confirmation screen as a single vertical stack: a centred green
 * check icon, a title and a subtitle, then an order-tracking row of icon and label, followed by a
 * body paragraph. Every string comes from the supplied StringProvider inside one let block. With
 * no provider, the column is still emitted with its background and horizontal padding, but it has
 * no children. Colours come from ThemeManager.theme, gaps come from defaultSpacings and dimen, and
 * each visible element carries its own identifier from AccessibilityIdentifiers.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.fiveghi.R

/**
 * Confirmation content shown once the form has been submitted.
 * Only the themed background is drawn when [stringProvider] is null.
 */
@Composable
fun FormSuccessView(stringProvider: StringProvider?) {
    // The fully qualified name refers to ThemeManager itself as a value, so every colour lookup
    // below reads its current theme through this one reference.
    val themeManager: ThemeManager = rogers.platform.feature.designsystem.theme.ThemeManager
    // Children default to Start alignment. Each centred item overrides it with
    // align(Alignment.CenterHorizontally), and the 24dp horizontal padding insets all of them from
    // the edges.
    Column(
        modifier = Modifier
            .background(themeManager.theme.colors.background)
            .padding(horizontal = dimen.dp24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inside this block, it is the non-null provider, and all four getString calls go through
        // it.
        stringProvider?.let {
            // Two stacked spacers give a top gap of extraXLarge plus large; the same pair
            // reappears above the tracking row.
            Spacer(modifier = Modifier.height(defaultSpacings.extraXLarge))
            Spacer(modifier = Modifier.height(defaultSpacings.large))

            // The icon is a fixed 64dp square, scaled with ContentScale.Fit so the drawable keeps
            // its aspect ratio inside the box.
            GenericImageView(
                imageSource = rogers.platform.feature.designsystem.R.drawable.ic_checkmark_green,
                contentDescription = "",
                modifier = Modifier
                    .width(dimen.dp64)
                    .height(dimen.dp64)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUCCESS_VIEW_ICON
            )

            Spacer(modifier = Modifier.height(defaultSpacings.large))

            // Full width with TextAlign.Center keeps wrapped lines centred under the icon.
            GenericTextView(
                TextViewConfig(
                    text = it.getString(R.string.five_confirmation_title),
                    style = TextViewStyle.labelExtraMedium,
                    color = themeManager.theme.colors.gray1F1F1FColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUCCESS_VIEW_TITLE,
                )
            )

            Spacer(modifier = Modifier.height(defaultSpacings.medium))

            // Centred the same way as the title, differing only in its labelLargeBold style.
            GenericTextView(
                TextViewConfig(
                    text = it.getString(R.string.five_confirmation_sub_title),
                    style = TextViewStyle.labelLargeBold,
                    color = themeManager.theme.colors.gray1F1F1FColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUCCESS_VIEW_SUBTITLE,
                )
            )

            Spacer(modifier = Modifier.height(defaultSpacings.extraXLarge))
            Spacer(modifier = Modifier.height(defaultSpacings.large))

            // The row has no width modifier, so it is only as wide as icon plus label, and align
            // centres that pair as a unit. Alignment.Top keeps the icon level with the first line
            // if the label wraps.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                GenericImageView(
                    imageSource = R.drawable.ic_order_tracking,
                    contentDescription = "",
                    modifier = Modifier
                        .width(dimen.dp24)
                        .height(dimen.dp24),
                    contentScale = ContentScale.Fit,
                    accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUCCESS_VIEW_ORDER_TRACKING_ICON
                )
                // wrapContentWidth lets the label size to its text, and the 12dp horizontal
                // padding spaces it away from the icon on its left.
                GenericTextView(
                    TextViewConfig(
                        text = it.getString(R.string.five_confirmation_track_title),
                        style = TextViewStyle.labelMediumBold,
                        color = themeManager.theme.colors.gray1F1F1FColor,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = dimen.dp12),
                        accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUCCESS_VIEW_ORDER_TRACKING_TITLE
                    )
                )
            }

            Spacer(modifier = Modifier.height(defaultSpacings.medium))

            // Body text under the tracking row, drawn in gray4Color rather than the
            // gray1F1F1FColor used by the headings.
            GenericTextView(
                TextViewConfig(
                    text = it.getString(R.string.five_confirmation_track_sub_title),
                    style = TextViewStyle.labelMedium,
                    color = themeManager.theme.colors.gray4Color,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_SUCCESS_VIEW_ORDER_TRACKING_BODY,
                )
            )

            // A trailing medium gap keeps the last paragraph from sitting flush against the
            // column's bottom edge.
            Spacer(modifier = Modifier.height(defaultSpacings.medium))
        }
    }
}
