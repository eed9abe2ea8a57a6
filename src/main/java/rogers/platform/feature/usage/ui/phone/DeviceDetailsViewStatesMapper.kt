/*
 * Builds the phone screen's view states from a device details response on the non-legacy path that
 * PhoneViewStatesMapper selects. invoke reads the payment block into localized text, dates and
 * prices, and takes the account type and voicemail flag from the shared data triple. It opens an
 * error dialog when the response carries a status, then still builds and returns view states
 * through presenter.setupPhoneView. The result depends on presenter.hasLoadedPhoneStates, which
 * EsimEligibilityHandler sets, so it reflects that flag at the moment the response is mapped.
 */
package rogers.platform.feature.usage.ui.phone

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.daysAfterToday
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.extensions.getLocalizedPriceValues
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

internal class DeviceDetailsViewStatesMapper(
    private val requiredDataTriple: Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>>,
    private val languageFacade: LanguageFacade,
    private val presenter: PhonePresenter,
    private val style: PhoneFragmentStyle,
    private val activatedDate: String?,
    private val name: String?,
    private val stringProvider: StringProvider,
    private val spannableFacade: SpannableFacade,
) : (DeviceDetailsResponse) -> List<AdapterViewState> {
    override fun invoke(deviceDetails: DeviceDetailsResponse): List<AdapterViewState> {
        // The account comes from the second half of the subscription/account pair in the triple's
        // first slot.
        val accountEntity = requiredDataTriple.first.second
        val planDetails = requiredDataTriple.second

        val descriptionText =
            if (languageFacade.isEnglish()) deviceDetails.description?.en.orEmpty() else deviceDetails.description?.fr.orEmpty()
        val paymentType = deviceDetails.payment?.type
        // A missing payment block turns each formatted date and price below into an empty string,
        // not null.
        val startDate = deviceDetails.payment?.startDate?.asLocalizedMonthDayYear(languageFacade).orEmpty()
        val endDate = deviceDetails.payment?.endDate?.asLocalizedMonthDayYear(languageFacade).orEmpty()
        val remainingBalance = deviceDetails.payment?.residualAmount?.getLocalizedPriceValues(languageFacade).orEmpty()
        val balanceAmount = deviceDetails.payment?.balance?.getLocalizedPriceValues(languageFacade).orEmpty()
        val amountPerMonth = deviceDetails.payment?.monthlyAmount?.getLocalizedPriceValues(languageFacade).orEmpty()
        // Unlike the strings above, this stays null when there is no end date, and it is passed on
        // as null.
        val daysLeftValue = deviceDetails.payment?.endDate?.daysAfterToday()
        // A missing grace period counts as false, so the upfront edge warning is not hidden.
        val availableGracePeriod = deviceDetails.payment?.gracePeriod ?: false
        val isVoicemail = presenter.hasVoicemail(planDetails)
        // Only SMB accounts hide the upgrade option.
        val isSMB = accountEntity.type == AccountEntity.AccountType.SMB
        // An Int such as 12 becomes "12" as monthsRemaining; null becomes "".
        val remainingTerm = deviceDetails.payment?.remainingTerm
        // An invalid session opens the session expired dialog, any other status the generic error dialog
        deviceDetails.also { response ->
            response.status?.also { status ->
                if (status.code?.equalsSystemIgnoreCase("401") == true ||
                    status.codeName?.equalsSystemIgnoreCase("SESSION_IS_INVALID.SESSION_IS_INVALID") == true
                ) {
                    // The router is nullable, so no dialog opens when it is absent; mapping
                    // continues either way. For example, code "401" opens the session-expired
                    // dialog, while code "500" opens the generic one.
                    presenter.router?.openSessionExpiredErrorDialog()
                } else {
                    presenter.router?.openGenericErrorDialog()
                }
            }
        }

        // The monthly amount is built in two parts: the price text goes into the financing price
        // format, and the per-month label uses its format with an empty argument. getMonthlyAmount
        // then styles the two parts with separate style values.
        return presenter.setupPhoneView(
            style = style,
            activationDate = activatedDate,
            assignedTo = this.name,
            deviceName = descriptionText,
            financeType = paymentType,
            startDate = startDate,
            endDate = endDate,
            saveAndReturnCredit = remainingBalance,
            financedAmount = balanceAmount,
            monthlyAmount = presenter.getMonthlyAmount(
                amount = stringProvider.getString(R.string.usage_phone_financing_details_price_format, amountPerMonth),
                monthText = stringProvider.getString(R.string.plan_cost_per_month_format, ""),
                amountSize = style.phoneAmountPerMonthFontStyle,
                monthSize = style.phoneAmountPerMonthFontSize,
                spannableFacade = spannableFacade
            ),
            daysRemaining = daysLeftValue,
            hasVoicemail = isVoicemail,
            hideUpgrade = isSMB,
            hideUpfrontEdgeWarning = availableGracePeriod,
            canInstallSim = presenter.hasLoadedPhoneStates,
            monthsRemaining = remainingTerm?.toString().orEmpty(),
        )
    }
}
