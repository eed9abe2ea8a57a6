package rogers.platform.feature.billing.ui.billing.billing

import kotlin.Triple

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.view.adapter.AdapterViewState

import io.reactivex.Observable
import io.reactivex.ObservableSource

import unnamed.AccountWithSubscriptions
import unnamed.BillingRepository
import unnamed.BillingStateDelegate
import unnamed.SevenTuple

/**
 * Loads everything the billing screen needs for one account and merges it into a single stream.
 */
internal class BillingAccountLoader(
    private val interactor: BillingRepository,
    private val bankBannerService: BankBannerService,
    private val delegate: BillingStateDelegate
) : (
    AccountWithSubscriptions
) -> ObservableSource<out SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, BillingContract.InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerWrapper.BannerType, RogerBankEligibility?>, List<AdapterViewState>>> {
    /**
     * combineLatest first emits once every source has emitted. After that it emits again whenever
     * any source changes. A source that never emits blocks the whole screen.
     */
    override fun invoke(
        currentAccount: AccountWithSubscriptions
    ): ObservableSource<out SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, BillingContract.InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerWrapper.BannerType, RogerBankEligibility?>, List<AdapterViewState>>> =
        Observable.combineLatest(
            interactor.getAccountBillingDetails(),
            interactor.getBillingFlag(),
            interactor.getInstallmentPaymentPlanStatus(),
            interactor.getPromiseToPayDetails(),
            // Banner data comes from the bank API when it is enabled, otherwise from the banner provider
            {
                // The lambda runs right away. A null or disabled bank API falls back to the banner
                // provider. Both paths then map to a Triple.
                bankBannerService.bankApiService
                    ?.takeIf { it.isEnabled() }
                    ?.fetchBankBanner()
                    ?.map(RogersMasterCardBannerMapper(bankBannerService))
                    ?: bankBannerService.bannerProvider.loadBanner().flatMap(RogersMasterCardBannerFilter).toObservable()
            }.invoke().map(BillingBannerTypeMapper(bankBannerService)),
            delegate.observeViewStates(),
            AccountBillingCombiner(currentAccount)
        )
}
