/*
 * Supplies the View Bill screen's data from injected session, cache and config objects. It
 * provides the current account's billing details paired with its account number, an installment
 * plan status derived from the cached billing response, and a formatted payment-required date. It
 * also reports whether to show the payment-history tab and a survey. All dependencies sit in
 * nullable fields that cleanUp clears; after that, each method returns an error or a fallback
 * value instead of reading the caches. Billing data comes from the cache's valueNotification,
 * dematerialized back into values or errors.
 */
package rogers.platform.feature.billing.ui.billing.viewbill

import com.prilano.platform.qualtrics.QualtricsFacade

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billing.BillingContract.InstallmentPaymentPlanStatus
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.IPPStatus
import rogers.platform.service.data.SessionFacade

class ViewBillInteractor @Inject constructor(
    appSession: AppSession,
    sessionFacade: SessionFacade,
    accountBillingCache: AccountBillingCache,
    qualtricsFacade: QualtricsFacade,
    accountPaymentHistoryCache: AccountPaymentHistoryCache,
    configManager: ConfigManager
) : ViewBillContract.Interactor {
    /**
     * Nullable copies of the constructor arguments, kept so cleanUp can release them;
     * sessionFacade is not stored.
     */
    private var appSession: AppSession? = appSession
    private var accountBillingCache: AccountBillingCache? = accountBillingCache
    private var qualtricsFacade: QualtricsFacade? = qualtricsFacade
    private var accountPaymentHistoryCache: AccountPaymentHistoryCache? = accountPaymentHistoryCache
    private var configManager: ConfigManager? = configManager

    override fun cleanUp() {
        appSession = null
        accountBillingCache = null
        qualtricsFacade = null
        accountPaymentHistoryCache = null
        configManager = null
    }

    /**
     * Takes only the first current account and the first cached billing notification, so the
     * Single yields one pair. A cache error becomes an empty AccountBillingDetailsResponse instead
     * of failing, but a null account number fails the Single through the force-unwrap.
     */
    override fun getBalanceDetails(): Single<Pair<AccountBillingDetailsResponse, String>> {
        val appSession = appSession ?: return Single.error(Throwable())
        val accountBillingCache = this.accountBillingCache ?: return Single.error(Throwable())
        val currentAccountObservable = appSession.currentAccount.take(1)

        return Single.fromObservable(currentAccountObservable.flatMap { account ->
            accountBillingCache.valueNotification.take(1)
                    .dematerialize<AccountBillingDetailsResponse>()
                    .onErrorReturn {
                        AccountBillingDetailsResponse()
                    }.map { billingContent ->
                        Pair(billingContent, account.accountEntity.accountNumber!!)
                    }
        })
    }

    /**
     * Not limited by take(1), so it emits a status for every cached notification; on the first
     * error it emits NONE and completes.
     */
    override fun getInstallmentPaybackPlanStatus(): Observable<InstallmentPaymentPlanStatus> {
        val accountBillingCache = accountBillingCache
        accountBillingCache ?: return Observable.just<InstallmentPaymentPlanStatus>(InstallmentPaymentPlanStatus.NONE)

        return accountBillingCache.valueNotification
            .dematerialize<AccountBillingDetailsResponse>()
            .map { accountBillingCacheResponse ->
                val ipp = accountBillingCacheResponse.installmentPaybackPlan
                // Checks run in order, so an overdue amount outranks a negative balance. For an
                // ACTIVE plan: overdue "12.50" gives DUE_BALANCE; overdue "0" with balance "-5"
                // gives OPT_IN_NEGATIVE; both zero, missing or unparseable gives OPT_IN_NO_BILL;
                // no overdue with balance "30" gives OPT_IN.
                when (ipp?.status) {
                    IPPStatus.BROKEN -> InstallmentPaymentPlanStatus.OPT_OUT
                    IPPStatus.ACTIVE -> when {
                        (ipp?.overdue?.value?.toFloatOrNull() ?: 0f) > 0f -> InstallmentPaymentPlanStatus.DUE_BALANCE
                        (ipp?.balance?.value?.toFloatOrNull() ?: 0f) < 0f -> InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE
                        (ipp?.overdue?.value?.toFloatOrNull() ?: 0f) == 0f && (ipp?.balance?.value?.toFloatOrNull() ?: 0f) == 0f -> InstallmentPaymentPlanStatus.OPT_IN_NO_BILL
                        else -> InstallmentPaymentPlanStatus.OPT_IN
                    }
                    else -> InstallmentPaymentPlanStatus.NONE
                }
            }.onErrorReturn { InstallmentPaymentPlanStatus.NONE }
    }

    /**
     * A null date yields an empty string rather than the formatted "required by" message.
     */
    override fun getLocalizedPaymentDate(requiredPaymentDate: Date?, stringProvider: StringProvider, languageFacade: LanguageFacade): String {
        val localizedDate =
            requiredPaymentDate?.let { stringProvider.getString(R.string.billing_payment_required_by, it.asLocalizedMonthDayYear(languageFacade)) }
        return localizedDate.orEmpty()
    }

    override fun isPaymentHistoryFeatureEnabled(): Single<Boolean> {
        return when {
            // Missing dependencies produce null, which the trailing elvis turns into false. When
            // the flag is on, the result is whatever hasPaymentHistory emits.
            configManager == null || accountPaymentHistoryCache == null -> null
            configManager!!.featureEnabled("Show Payment History Tab") -> accountPaymentHistoryCache?.hasPaymentHistory()
            else -> Single.just(false)
        } ?: Single.just(false)
    }

    /**
     * After cleanUp, or with no facade, the survey is never shown.
     */
    override fun shouldShowQualtricsSurvey(event: QualtricsFacade.EventName): Single<Boolean> {
        return qualtricsFacade?.configureSurvey(event)
                ?: Single.just(false)
    }
}
