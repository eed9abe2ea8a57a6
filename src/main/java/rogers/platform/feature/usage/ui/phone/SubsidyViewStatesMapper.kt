/*
 * Builds the phone screen's view states for the legacy subsidy path from a current subsidy
 * response. It formats the subsidy end date and counts days to it, and it keeps an early payout
 * amount only when it is positive. It then decides whether the plan is installment financing to
 * choose which balance to show. It finishes with the positional form of presenter.setupPhoneView,
 * passing along the existing view states from the triple.
 */
package rogers.platform.feature.usage.ui.phone

import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.daysAfterToday
import rogers.platform.common.extensions.isPositive
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

internal class SubsidyViewStatesMapper(
    private val requiredDataTriple: Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>>,
    private val presenter: PhonePresenter,
    private val activatedDate: String?,
    private val name: String?,
    private val accountEntity: AccountEntity,
    private val languageFacade: LanguageFacade,
) : (CurrentSubsidyResponse) -> List<AdapterViewState> {
    override fun invoke(subsidyResponse: CurrentSubsidyResponse): List<AdapterViewState> {
        val planDetails = requiredDataTriple.second
        val adapterViewStates = requiredDataTriple.third
        val locale = languageFacade.locale
        val billing = subsidyResponse.subsidyEndDate?.asLocalizedMonthDayYear(languageFacade)
        val daysToEndOfFinancing = subsidyResponse.subsidyEndDate?.daysAfterToday()
        // A non-positive rvAmount is dropped before formatting, so earlyPayoutAmount is null and
        // hasEarlyPayoutAmount is false.
        val earlyPayoutAmount =
            subsidyResponse.rvInformation?.rvAmount.takeIf { it.isPositive() }
                ?.asLocalizedCurrency(true, true, locale)
        // For example, an initial amount of 100, a monthly amount of 40 and a subsidy of 0 count
        // as installment financing. Any positive subsidy amount rules it out.
        val isInstallmentFinancing = subsidyResponse.initialInstallmentAmount.isPositive() &&
            subsidyResponse.monthlyInstallmentAmount.isPositive() &&
            !subsidyResponse.subsidyAmount.isPositive()
        val hasEarlyPayoutAmount = earlyPayoutAmount.isNullOrBlank().not()
        // Installment financing with an early payout shows the month-calculation balance,
        // installment financing without one shows the remaining installment balance, and any other
        // case shows the subsidy balance.
        val balance = if (isInstallmentFinancing) {
            if (hasEarlyPayoutAmount) {
                subsidyResponse.subsidyBalanceForMonthCalc?.asLocalizedCurrency(true, true, locale)
            } else {
                subsidyResponse.remainingInstallmentBalance?.asLocalizedCurrency(true, true, locale)
            }
        } else {
            subsidyResponse.subsidyBalance?.asLocalizedCurrency(true, true, locale)
        }

        val isVoicemail = presenter.hasVoicemail(planDetails)
        val isSMB = accountEntity.type == AccountEntity.AccountType.SMB
        // The arguments are positional, so their order must match setupPhoneView's parameter
        // order.
        return presenter.setupPhoneView(
            activatedDate,
            name,
            billing,
            balance,
            earlyPayoutAmount,
            isVoicemail,
            isSMB,
            daysToEndOfFinancing,
            adapterViewStates,
        )
    }
}
