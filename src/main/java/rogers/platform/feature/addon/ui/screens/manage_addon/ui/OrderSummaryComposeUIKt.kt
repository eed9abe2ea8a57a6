/*
 * Shows an order summary's start and end dates as a column of small black labels. Each date is
 * converted from server format to app format without the year and shown in bold inside a localized
 * sentence. The start line always appears. The formatted end line appears only when that
 * conversion gives non-empty text, and an optional custom end text can follow it, with 8dp spacers
 * above, between and below.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.utils.AccessibilityIdentifier
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun StartAndEndDateView(
    modifier: Modifier = Modifier,
    start: String,
    end: String? = "",
    endDateCustomText: String? = null,
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
) {
    val startDate = DateTimeUtils.serverFormatToAppFormat(
        languageFacade = languageFacade,
        serverTimestamp = start,
        includeYear = false,
    )
    // orEmpty turns a null result into an empty string, which the check below treats as no end
    // date.
    val endDate = DateTimeUtils.serverFormatToAppFormat(
        languageFacade = languageFacade,
        serverTimestamp = end,
        includeYear = false,
    ).orEmpty()
    val style = TextViewStyle.labelSmall
    val themeManager = ThemeManager

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(dimen.dp8))

        // The formatted date is both placed into the localized sentence and passed for bolding, so
        // only that date fragment appears bold.
        GenericTextView(
            config = TextViewConfig(
                text = stringProvider.getString(R.string.start_date_time_with_es_zone, startDate),
                color = themeManager.theme.colors.blackColor,
                maxLines = 2,
                style = style,
                convertToBold = Bold.SingleText(startDate),
                accessIdentifier = AccessibilityIdentifier.ORDER_SUMMARY_START_DATE,
            ),
        )
        // This spacer follows the start line even when no end line is rendered.
        Spacer(modifier = Modifier.height(dimen.dp8))

        // The custom text below does not depend on this check, so both end lines can render
        // together, sharing the same end-date accessibility identifier.
        if (endDate.isNotEmpty()) {
            GenericTextView(
                config = TextViewConfig(
                    text = stringProvider.getString(R.string.end_date_time_with_es_zone, endDate),
                    color = themeManager.theme.colors.blackColor,
                    maxLines = 2,
                    style = style,
                    convertToBold = Bold.SingleText(endDate),
                    accessIdentifier = AccessibilityIdentifier.ORDER_SUMMARY_END_DATE,
                ),
            )
        }

        // Only the part before the first colon is bold, so "Ends: when cancelled" bolds "Ends".
        // With no colon, substringBefore returns the whole text, so all of it is bold. No maxLines
        // is set here, unlike the date lines.
        endDateCustomText?.let {
            GenericTextView(
                config = TextViewConfig(
                    text = it,
                    color = themeManager.theme.colors.blackColor,
                    style = style,
                    convertToBold = Bold.SingleText(it.substringBefore(":")),
                    accessIdentifier = AccessibilityIdentifier.ORDER_SUMMARY_END_DATE,
                ),
            )
        }

        Spacer(modifier = Modifier.height(dimen.dp8))
    }
}
