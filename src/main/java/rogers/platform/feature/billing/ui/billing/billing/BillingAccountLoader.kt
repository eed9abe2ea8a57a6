/*
 * Maps a current account to a stream of the billing data the screen needs for it. It combines
 * billing details, auto-pay promo eligibility, installment plan status, promise-to-pay details,
 * the bank banner triple and the services rows, then tags them with the account through
 * AccountBillingCombiner. It is used with flatMap, so each account emitted upstream starts a new
 * combined stream.
 */
package rogers.platform.feature.billing.ui.billing.billing

import kotlin.Triple

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.view.adapter.AdapterViewState

import io.reactivex.Observable
import io.reactivex.ObservableSource

import rogers.platform.common.utils.Tuple7 as SevenTuple
import rogers.platform.service.db.account.data.AccountData as AccountWithSubscriptions

internal class BillingAccountLoader(
    private val interactor: BillingContract.Interactor,
    private val bankBannerService: BankBannerService,
    private val delegate: BillingContract.PresenterDelegate
) : (
    AccountWithSubscriptions
) -> ObservableSource<out SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, BillingContract.InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerWrapper.BannerType?, RogerBankEligibility?>, List<AdapterViewState>>> {
    override fun invoke(
        currentAccount: AccountWithSubscriptions
    ): ObservableSource<out SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, BillingContract.InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerWrapper.BannerType?, RogerBankEligibility?>, List<AdapterViewState>>> =
        Observable.combineLatest(
            interactor.getAccountBillingDetails(),
            interactor.isEligibleForAutoPayPromo(),
            interactor.getIPPStatus(),
            interactor.getPromiseToPayDetails(),
            // Banner data comes from the bank API when it is enabled, otherwise from the banner provider
            bankBannerService.getBillingContentfulBannerType(),
            delegate.getServicesViewState(),
            AccountBillingCombiner(currentAccount)
        )
}
