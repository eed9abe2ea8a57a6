/*
 * Holds the PPC bottom sheet's header, warning, footer and two button labels, all defaulting to
 * empty strings.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

data class PpcBottomSheetUiState(
        val header: String = "",
        val radianceWarning: String = "",
        val bottomSheetAlertFooter: String = "",
        val footerPrimaryActionButton: String = "",
        val footerSecondaryActionButton: String = ""
)
