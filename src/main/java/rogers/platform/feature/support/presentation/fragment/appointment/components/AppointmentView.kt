/*
 * Renders a fixed-height card that summarizes one scheduled appointment: a call icon beside three
 * stacked text lines for the calling number, date and time, with an action label in the
 * bottom-right corner. Every string is supplied by the caller and shown as-is; nothing is
 * formatted or checked here. The same testTag is appended to each element's accessibility
 * identifier, so several cards on one screen get distinct identifiers. A private preview renders
 * the card with sample values.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.support.R
import rogers.platform.feature.support.presentation.fragment.appointment.enums.AccessibilityIdentifiers
import rogers.platform.feature.support.presentation.fragment.appointment.enums.ContentDescription
import unnamed.UtilityHelpers

/**
 * Stateless composable that recomposes whenever its arguments change. onCancelModifyClick is wired
 * only to the action label, so tapping anywhere else on the card does nothing.
 */
@Composable
fun AppointmentView(
    appointmentCallingNumber: String,
    appointmentDate: String,
    appointmentTime: String,
    appointmentAction: String,
    testTag: String,
    onCancelModifyClick: () -> Unit
) {
    // The height is applied before the padding, so the padding is taken out of that fixed height
    // rather than added to it. Text that runs longer than the remaining space is not given extra
    // room.
    GenericCardView(
        CardViewConfig(
            shape = CardShape.Rounded(dimen.dp4),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen.dp164)
                .padding(defaultSpacings.small10)
        )
    ) {
        // The clip comes before the background so the white fill follows the rounded corners; with
        // the order reversed, the corners would show square. The padding comes after the
        // background, so the white fill also covers the padded margin.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(dimen.dp12))
                .background(Color.White)
                .padding(defaultSpacings.small10),
            contentAlignment = Alignment.TopStart
        ) {
            // SpaceBetween pins the details row to the top and the action row to the bottom of the
            // fixed-height area, leaving any spare height between them.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The text column uses fillMaxWidth inside this Row, so it takes all the width
                // left after the icon, and long text wraps within that space.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimen.dp8),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The identifier is the enum entry extended with testTag, matching the pattern
                    // used by every other element in the card.
                    GenericImageView(
                        imageSource = R.drawable.ic_call_outline,
                        contentDescription = ContentDescription.IMAGE_CALLBACK_NUMBER.value,
                        modifier = Modifier.size(dimen.dp28),
                        accessIdentifier = AccessibilityIdentifiers.APPOINTMENT_CONTACT_IMAGE.append(testTag)
                    )
                    // The three lines stack from the top in the same order as the function's
                    // parameters: number, then date, then time.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The number and time lines are padded only horizontally, while the date
                        // has padding on every side, so the date gets vertical space above and
                        // below it.
                        GenericTextView(
                            config = TextViewConfig(
                                text = appointmentCallingNumber,
                                modifier = Modifier.fillMaxWidth().padding(horizontal = dimen.dp8),
                                textAlign = TextAlign.Start,
                                color = UtilityHelpers.getBlackThemeColor(ThemeManager),
                                style = TextViewStyle.labelSmall,
                                accessIdentifier = AccessibilityIdentifiers.CONTACT_NUMBER_TEXT.append(testTag),
                            )
                        )
                        // The bold style and all-round padding make the date the most prominent
                        // line in the card.
                        GenericTextView(
                            config = TextViewConfig(
                                text = appointmentDate,
                                modifier = Modifier.fillMaxWidth()
                                    .padding(dimen.dp8),
                                textAlign = TextAlign.Start,
                                color = UtilityHelpers.getBlackThemeColor(ThemeManager),
                                style = TextViewStyle.labelExtraMediumBold,
                                accessIdentifier = AccessibilityIdentifiers.APPOINTMENT_DATE_TEXT.append(testTag),
                            )
                        )
                        GenericTextView(
                            config = TextViewConfig(
                                text = appointmentTime,
                                modifier = Modifier.fillMaxWidth().padding(horizontal = dimen.dp8),
                                textAlign = TextAlign.Start,
                                color = UtilityHelpers.getBlackThemeColor(ThemeManager),
                                style = TextViewStyle.labelExtraSmall,
                                accessIdentifier = AccessibilityIdentifiers.APPOINTMENT_TIME_TEXT.append(testTag),
                            )
                        )
                    }
                }
                // Arrangement.End pushes the action label to the right edge of the card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // wrapContentSize keeps the tap target to the label instead of the whole row.
                    // The clickable is applied before the padding, so the padded area around the
                    // text also responds to taps. Its colour comes from the theme's highlight
                    // colour, unlike the black helper colour used for the detail lines.
                    GenericTextView(
                        config = TextViewConfig(
                            text = appointmentAction,
                            modifier = Modifier
                                .wrapContentSize().clickable(onClick = onCancelModifyClick)
                                .padding(dimen.dp8),
                            textAlign = TextAlign.End,
                            color = ThemeManager.theme.colors.highlightedTextColor,
                            style = TextViewStyle.labelExtraMediumUnderline,
                            accessIdentifier = AccessibilityIdentifiers.MODIFY_CANCEL_APPOINTMENT.append(testTag)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Preview only: it passes sample strings and an empty click handler, so tapping the action label
 * in the preview has no effect.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewAppointmentView() {
    AppointmentView(
        appointmentCallingNumber = "We'll call you at 416-123-1111",
        appointmentDate = "March 24, 2024",
        appointmentTime = "Between 12:00 PM and 1:00 PM EST",
        appointmentAction = "Modify or Cancel",
        testTag = "12345",
        onCancelModifyClick = { }
    )
}
