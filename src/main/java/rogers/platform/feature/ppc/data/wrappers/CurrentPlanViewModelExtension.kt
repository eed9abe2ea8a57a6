/*
 * Turns plan and device API responses into the data shown on the current-plan card, picking
 * English or French text through the language facade. toCurrentPlanCardData builds a title, price
 * and name, plus a details line made from the plan name, the data allowance and two private
 * helpers. toCurrentDeviceData returns device data only for financed or subsidized devices. A null
 * receiver gives empty strings for plan fields and null for device data.
 */
package rogers.platform.feature.ppc.data.wrappers

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.helpers.getLocalizedPriceValues
import rogers.platform.feature.ppc.presentation.viewmodel.CurrentPlanCardViewModel
import rogers.platform.service.api.microservices.service.response.FinanceType
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.FeatureCodeType

internal fun rogers.platform.service.api.plan.response.model.PlanDetails?.toCurrentPlanCardData(
    languageFacade: rogers.platform.common.resources.LanguageFacade,
    stringProvider: StringProvider
): CurrentPlanCardViewModel.CurrentPlanData {
    val planName = getLocalizedPlanName(languageFacade)
    val planPrice = this?.price.getLocalizedPriceValues(languageFacade)
    val dataSize =
        this?.allowances?.firstOrNull { it.type == AllowanceType.DATA }?.size?.formatDecimalValues()
    val addonNames = getLocalizedAddonNames(languageFacade)
    // Empty parts are dropped before joining, so a plan named X with no data size and add-ons A
    // and B gives "X, A, B" with no stray commas.
    val displayFeature =
        listOfNotNull(
            planName.takeIf { it.isNotEmpty() },
            dataSize?.takeIf { it.isNotEmpty() },
            addonNames.takeIf { it.isNotEmpty() }
        ).joinToString(", ")
    return CurrentPlanCardViewModel.CurrentPlanData(
        title = stringProvider.getString(R.string.ppc_current_plan_view_current_plan_header),
        price = planPrice,
        name = planName,
        details = displayFeature
    )
}

private fun rogers.platform.service.api.plan.response.model.PlanDetails?.getLocalizedPlanName(
    languageFacade: rogers.platform.common.resources.LanguageFacade
) = this?.description?.let { if (languageFacade.isEnglish()) it.en else it.fr } ?: ""

private fun rogers.platform.service.api.plan.response.model.PlanDetails?.getLocalizedAddonNames(
    languageFacade: rogers.platform.common.resources.LanguageFacade
): String {
    // Only DATA, TALK and TEXT features are kept. In English a missing English name falls back to
    // French. A null plan or feature list gives an empty string.
    return this?.features?.filter { it.code in listOf(FeatureCodeType.DATA, FeatureCodeType.TALK, FeatureCodeType.TEXT) }
        ?.joinToString(separator = ", ") {
            if (languageFacade.isEnglish()) it.en ?: it.fr else it.fr
        }.orEmpty()
}

internal fun rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse?.toCurrentDeviceData(
    languageFacade: rogers.platform.common.resources.LanguageFacade
): CurrentPlanCardViewModel.CurrentDeviceData? =
    this?.payment?.let {
        val preTaxBalance = it.preTaxBalance.getLocalizedPriceValues(languageFacade)
        // Device data is built only for FINANCE or SUBSIDY payments whose formatted pre-tax
        // balance is not empty. Every other case, including a null payment, returns null.
        if (it.type == FinanceType.FINANCE || it.type == FinanceType.SUBSIDY) {
            if (preTaxBalance.isNotEmpty()) {
                CurrentPlanCardViewModel.CurrentDeviceData(
                    name = this.description?.let { details ->
                        if (languageFacade.isEnglish()) details.en else details.fr
                    } ?: "",
                    balance = preTaxBalance,
                    savingsAmount = it.residualAmount.getLocalizedPriceValues(languageFacade, true),
                    dueDate = it.endDate?.asLocalizedMonthDayYear(languageFacade) ?: ""
                )
            } else {
                null
            }
        } else {
            null
        }
    }
