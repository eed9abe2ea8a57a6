/*
 * Draws a header row with an icon on the left and a title beside it, each carrying an
 * accessibility identifier the caller supplies. HeaderView nests a full-width Row inside a Column,
 * so the icon and text sit vertically centred on one line. The preview function below calls it
 * with the calendar outline drawable and sample text.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.support.R
import rogers.platform.feature.support.presentation.fragment.appointment.enums.AccessibilityIdentifiers
import rogers.platform.feature.support.presentation.fragment.appointment.enums.ContentDescription

import unnamed.UtilityHelpers

/**
 * The image parameter is a drawable resource id. The icon's content description is always the
 * appointment-calendar value, whatever image is passed.
 */
@Composable
fun HeaderView(
    image: Int,
    title: String,
    imageAccessId: AccessibilityIdentifiers,
    titleAccessId: AccessibilityIdentifiers,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here: size fixes the box at 48dp, and the padding inside it
            // leaves 48 − 2×12 = 24dp for the drawn icon.
            GenericImageView(
                image,
                contentDescription = ContentDescription.MY_APPOINTMENT_CALENDER.value,
                modifier = Modifier
                    .size(dimen.dp48)
                    .padding(dimen.dp12),
                accessIdentifier = imageAccessId,
            )

            // Coming after the icon in the Row, fillMaxWidth takes only the remaining width. The
            // colour comes from UtilityHelpers with ThemeManager passed in, rather than being a
            // fixed value.
            GenericTextView(
                config = TextViewConfig(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = UtilityHelpers.getBlackThemeColor(ThemeManager),
                    textAlign = TextAlign.Start,
                    style = TextViewStyle.labelExtraMediumBold,
                    accessIdentifier = titleAccessId,
                )
            )
        }
    }
}

/**
 * Renders HeaderView with the calendar outline drawable, the text "My Appointment" and fixed
 * identifiers for the image and the title.
 */
@Composable
private fun HeaderViewPreview() {
    HeaderView(
        R.drawable.ic_calander_outline,
        "My Appointment",
        AccessibilityIdentifiers.APPOINTMENT_CALENDER_IMAGE,
        AccessibilityIdentifiers.UPCOMING_APPOINTMENT_TEXT
    )
}
