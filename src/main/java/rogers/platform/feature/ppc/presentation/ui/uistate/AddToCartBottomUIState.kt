/*
 * Display state for a bottom bar that shows the selected plan, its discount split into whole and
 * decimal parts, and a continue button whose tap runs onClick.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class AddToCartBottomUIState(
    val isSelected : Boolean,
    val isRogersBrand: Boolean,
    val planName: TextUIState?,
    val discountAmount:TextUIState? ,
    val discountAmountAfterDecimal: TextUIState?,
    val continueBtnTitle: ButtonUIState?,
    val selectPlan : String?,
    val onClick: () -> Unit,
    val isFrench: Boolean?
)
