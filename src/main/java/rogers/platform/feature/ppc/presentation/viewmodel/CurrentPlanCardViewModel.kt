/*
 * Builds the child view models of a current-plan card from plan data, optional device data and
 * localized labels. Each of the three properties is a getter, so every read builds a new view
 * model instead of reusing a cached one. Prices go through createPriceViewModel, which places the
 * dollar sign according to the language the facade reports at the time of the read. The plan and
 * no-device models are always built, while the device model exists only when currentDevice is set.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.resources.LanguageFacade

class CurrentPlanCardViewModel(
    private val languageFacade: LanguageFacade,
    val currentDevice: CurrentDeviceData?,
    val currentPlan: CurrentPlanData,
    val localizedStrings: LocalizedStrings
) {
    val currentPlanDetailsViewModel: CurrentPlanDetailsViewModel
        get() = CurrentPlanDetailsViewModel(
            currentPlan.title,
            currentPlan.price,
            currentPlan.name,
            currentPlan.details,
            createPriceViewModel(currentPlan.price, languageFacade),
            localizedStrings
        )

    /**
     * Shows a zero amount, written with a decimal point in English and a decimal comma otherwise.
     */
    val nonRogersDeviceViewModel
        get() = NonRogersDeviceViewModel(
            localizedStrings.nonRogersDeviceTitle,
            if (languageFacade.isEnglish()) "0.00" else "0,00",
            localizedStrings,
            createPriceViewModel(
                if (languageFacade.isEnglish()) "0.00" else "0,00",
                languageFacade
            )
        )

    val rogersDeviceViewModel
        get() = currentDevice?.let {
            RogersDeviceViewModel(
                it.name,
                it.balance,
                it.savingsAmount,
                it.dueDate,
                localizedStrings,
                createPriceViewModel(it.balance, languageFacade)
            )
        }

    data class CurrentPlanData(
        val title: String,
        val price: String,
        val name: String,
        val details: String
    )

    data class CurrentDeviceData(
        val name: String,
        val balance: String,
        val savingsAmount: String,
        val dueDate: String
    )

    data class LocalizedStrings(
        val myCurrentPlanTitle: String,
        val currentDeviceTitle: String,
        val deviceBalanceTitle: String,
        val saveAndReturnTitle: String,
        val balanceDueDateTitle: String,
        val currentPlanTitle: String,
        val nonRogersDeviceTitle: String,
        val month: String
    )

    companion object {
        // English shows the currency sign before the amount, French after it.
        private fun createPriceViewModel(value: String, facade: LanguageFacade): PriceViewModel {
            // If the facade reports neither English nor French, both sign strings are empty and
            // the price is shown with no currency sign.
            val preSuperScript = if (facade.isEnglish()) "$" else ""
            val postSuperScript = if (facade.isFrench()) " $" else ""
            return PriceViewModel(value, preSuperScript, postSuperScript)
        }
    }
}
