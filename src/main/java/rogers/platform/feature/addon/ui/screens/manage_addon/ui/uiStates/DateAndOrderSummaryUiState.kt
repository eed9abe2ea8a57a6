/*
 * Holds what a date and order summary view reads: string and language lookups, the add-on detail,
 * a start-date text supplier called on demand, and a String predicate.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.ui.uiStates

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.shop.models.response.AddOnDetail

data class DateAndOrderSummaryUiState(
    val stringProvider: StringProvider,
    val languageFacade: LanguageFacade,
    val addonItem: AddOnDetail,
    val startDate: () -> String,
    val isTravelPackOrStm: (String) -> Boolean
)
