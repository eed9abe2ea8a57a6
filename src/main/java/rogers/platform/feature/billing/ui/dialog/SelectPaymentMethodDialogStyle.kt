package rogers.platform.feature.billing.ui.dialog

import rogers.platform.view.dialog.BottomSheetDialogStyle

/**
 * Resolved by Stylu from DialogConfig.style; showInvoiceOption adds the invoice (manual payment) choice.
 */
data class SelectPaymentMethodDialogStyle(
    val bottomSheetStyle: BottomSheetDialogStyle,
    val showInvoiceOption: Boolean
)
