package rogers.platform.view.adapter.common.telephone

import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * Data class representing style for TelephoneNumberView.
 *
 * @property adapterViewType The adapter view type identifier.
 * @property paddingBottom The bottom padding.
 * @property paddingLeft The left padding.
 * @property paddingRight The right padding.
 * @property paddingTop The top padding.
 * @property background The background.
 * @property telephoneNumberInfoTextStyle The text style for the info text.
 * @property telephoneNumberTextStyle The text style for the telephone number.
 * @property telephoneNumberIconStyle The style for the icon.
 * @property telephoneNumberVerticalDividerStyle Style for the vertical divider.
 * @property telephoneNumberHorizontalDividerStyle Style for the horizontal divider.
 */
data class TelephoneNumberViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val telephoneNumberInfoTextStyle: TextViewTextStyle,
    val telephoneNumberTextStyle: TextViewTextStyle,
    val telephoneNumberIconStyle: TelephoneNumberIconStyle,
    val telephoneNumberVerticalDividerStyle: TelephoneNumberVerticalDividerStyle,
    val telephoneNumberHorizontalDividerStyle: TelephoneNumberHorizontalDividerStyle
)
