/*
 * Pairs a visibility flag and the add-on detail with callbacks to the owner: a String predicate, a
 * disclaimer-agreement Boolean sink, a String-driven button update and a terms opener.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.ui.uiStates

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.shop.models.response.AddOnDetail

data class TermsAndConditionUIState(
    val visibility: Boolean,
    val isSTM: (String) -> Boolean,
    val addonItem: AddOnDetail,
    val stringProvider: StringProvider,
    val agreedToDisclaimer: (Boolean) -> Unit,
    val updateTPSButtonState: (String) -> Unit,
    val openTermsAndCondition: () -> Unit
)
