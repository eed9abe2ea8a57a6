/*
 * Groups the styling values for one overview view into a single object with read-only properties
 * and no logic of its own. Four Float paddings and an Int background sit beside text styles and
 * icon, progress bar, background and layout style objects, several of which come in plain and
 * overage pairs.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * As a data class it gets value-based equals, hashCode and copy, so two instances built from equal
 * values compare equal, and copy can produce a variant that changes only some fields, such as the
 * overage or data delay styles.
 */
data class UsageOverviewViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,

    val dataStyle: TextViewTextStyle,
    val dataOverageStyle: TextViewTextStyle,
    val dataUnitStyle : TextViewTextStyle,
    val dataUnitOverageStyle : TextViewTextStyle,
    val remainingDataTextStyle: TextViewTextStyle,
    val remainingDataOverageTextStyle: TextViewTextStyle,
    val remainingNonShareDataOverageTextStyle: TextViewTextStyle,
    val phoneIconStyle: PhoneImageIconStyle,

    val minMaxDataValueStyle: TextViewTextStyle,
    val progressBarBackgroundStyle: ProgressBarBackgroundStyle,

    val runningLowTextStyle: TextViewTextStyle,
    val overageAlertIconStyle: AlertIconStyle,
    val remainingAlertIconStyle: AlertIconStyle,
    val overageChargesTextStyle: TextViewTextStyle,
    val chevronIconStyle: ChevronIconStyle,
    val overageHighlightStyle: OverageHighlightBackgroundStyle,
    val overageBackgroundStyle: OverageBackgroundStyle,
    val lineBackgroundStyle: LineBackgroundStyle,
    val phoneOverageIconStyle: PhoneOverageIconStyle,
    val dataDelayBgStyle: DataDelayBgStyle,
    val dataDelayIconStyle: DataDelayIconStyle,
    val dataDelayTextStyle: TextViewTextStyle,
    val dataLayoutStyle: DataLayoutStyle,
    val overageTextIconStyle: PhoneImageIconStyle,
    val remainingDataLowSpeedTextStyle: TextViewTextStyle,
    val nonSharedInfiniteOverageText: TextViewTextStyle
)
