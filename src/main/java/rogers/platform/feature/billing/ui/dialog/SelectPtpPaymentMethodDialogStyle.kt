package rogers.platform.feature.billing.ui.dialog

import rogers.platform.view.dialog.BottomSheetDialogStyle

/**
 * Resolved by Stylu from DialogConfig.style; the payment method choices use the bottom sheet style.
 */
data class SelectPtpPaymentMethodDialogStyle(
    val bottomSheetStyle: BottomSheetDialogStyle
)
