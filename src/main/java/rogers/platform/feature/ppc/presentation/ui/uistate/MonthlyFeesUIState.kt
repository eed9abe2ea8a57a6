/*
 * Bundles the texts and models for a monthly fees section into one immutable value.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.ppc.data.model.helper.MonthlyFeesModel
import rogers.platform.feature.ppc.data.model.helper.PriceModel

/**
 * No field has a default, so all nine, even the nullable savings, tax list and fee model, must be
 * passed.
 */
data class MonthlyFeesUIState(
    val title: TextUIState,
    val offerName: TextUIState,
    val monthlySavings: TextUIState?,
    val taxList: List<PriceModel>?,
    val monthlyTotalTitle: TextUIState,
    val disclaimerText1: TextUIState,
    val disclaimerText2: TextUIState,
    val disclaimerText3: TextUIState,
    val monthlyFeesModel: MonthlyFeesModel?
)
