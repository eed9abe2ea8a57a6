package rogers.platform.feature.internet.ui.dialog

import rogers.platform.view.dialog.BottomSheetDialogStyle

/**
 * A style for the billing period selector: the bottom sheet's title, divider and item styles.
 *
 * @property bottomSheetStyle A style for the bottom sheet dialog.
 */
data class InternetUsagePeriodDialogStyle(
    val bottomSheetStyle: BottomSheetDialogStyle
)
