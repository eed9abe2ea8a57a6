package rogers.platform.feature.billing.ui.dialog

import rogers.platform.view.dialog.BottomSheetDialogStyle

/**
 * Resolved by Stylu from DialogConfig.style; the sort options are laid out with the bottom sheet style.
 */
data class BillingSortByDialogStyle(
    val bottomSheetStyle: BottomSheetDialogStyle
)
