/*
 * Packs the current account and the six values combined for the billing screen into one seven-part
 * tuple. It is the combiner given to Observable.combineLatest in BillingAccountLoader, so it runs
 * each time any of the six sources emits, always with the latest value from each. The account is
 * fixed at construction, so each loader call builds a new combiner for its own account.
 */
package rogers.platform.feature.billing.ui.billing.billing

import kotlin.collections.List
import kotlin.Triple

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.view.adapter.AdapterViewState

import rogers.platform.common.utils.Tuple7 as SevenTuple
import rogers.platform.service.db.account.data.AccountData as AccountWithSubscriptions

internal class AccountBillingCombiner(private val currentAccount: AccountWithSubscriptions) :
    (
        AccountBillingDetailsResponse,
        Boolean,
        BillingContract.InstallmentPaymentPlanStatus,
        PromiseToPayDetailsResponse,
        Triple<Boolean, BannerWrapper.BannerType?, RogerBankEligibility?>,
        List<AdapterViewState>
    ) -> SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, BillingContract.InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerWrapper.BannerType?, RogerBankEligibility?>, List<AdapterViewState>> {
    /**
     * The order is fixed: the account comes first, then t1 to t6 in the order the sources are
     * listed.
     */
    override fun invoke(
        t1: AccountBillingDetailsResponse,
        t2: Boolean,
        t3: BillingContract.InstallmentPaymentPlanStatus,
        t4: PromiseToPayDetailsResponse,
        t5: Triple<Boolean, BannerWrapper.BannerType?, RogerBankEligibility?>,
        t6: List<AdapterViewState>
    ) = SevenTuple(currentAccount, t1, t2, t3, t4, t5, t6)
}
