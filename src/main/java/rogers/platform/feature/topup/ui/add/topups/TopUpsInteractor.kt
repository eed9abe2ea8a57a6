/*
 * Supplies the top-up screen's data as single-value streams: billing details and the available
 * top-ups are each taken from the first notification of a cache, and SSO links and visitor info
 * come from their providers. Each of the four nullable dependencies sits in a var field that
 * cleanUp clears, so a call after cleanUp, or with a dependency injected as null, returns a Single
 * failing with IllegalStateException rather than throwing. The add-data type fixed at construction
 * decides which top-up list getTopUps returns.
 */
package rogers.platform.feature.topup.ui.add.topups

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.extensions.sortedByPlanSize
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.sso.SsoProvider

class TopUpsInteractor @Inject constructor(
    availableTopUpCache: AvailableTopUpCache?,
    accountBillingCache: AccountBillingCache?,
    private val addDataType: AddDataType,
    ssoProvider: SsoProvider?,
    omnitureFacade: OmnitureFacade?
) : TopUpsContract.Interactor {

    /**
     * Mutable only so cleanUp can release it; every method null-checks it before use.
     */
    private var availableTopUpCache: AvailableTopUpCache? = availableTopUpCache
    private var accountBillingCache: AccountBillingCache? = accountBillingCache
    private var ssoProvider: SsoProvider? = ssoProvider
    private var omnitureFacade: OmnitureFacade? = omnitureFacade

    /**
     * After this, every method below returns a failing Single instead of reaching a cache or
     * provider.
     */
    override fun cleanUp() {
        availableTopUpCache = null
        accountBillingCache = null
        ssoProvider = null
        omnitureFacade = null
    }

    override fun getBillingContent(): Single<AccountBillingDetailsResponse> {
        // take(1) keeps only the first cached notification, and dematerialize turns it back into a
        // value or an error, so the Single emits the cached details or fails with the cached
        // error; a completion notification leaves the Single with no item, which fails it with
        // NoSuchElementException.
        return accountBillingCache?.valueNotification
            ?.take(1)
            ?.dematerialize<AccountBillingDetailsResponse>()
            ?.let { Single.fromObservable(it) }
            ?.onErrorReturn {
                throw it
            }
            ?: Single.error(IllegalStateException())
    }

    override fun getSsoLink(targetUrl: String): Single<String> {
        return ssoProvider?.getSsoLink(targetUrl) ?: Single.error(IllegalStateException())
    }

    /**
     * Reads the top-up lists the same way as getBillingContent, then keeps one list sorted by plan
     * size.
     */
    override fun getTopUps(): Single<List<TopUp>> {
        return availableTopUpCache?.valueNotification
            ?.take(1)
            ?.dematerialize<TopUpLists>()
            ?.let { Single.fromObservable(it) }
            ?.map { topUpLists ->
                when (addDataType) {
                    // For example, SPEED_PASS_DATA_TOP_UP yields the sorted speedPass list. Any
                    // type other than the two named here, including future ones, falls to the
                    // monthly list.
                    AddDataType.SPEED_PASS_DATA_TOP_UP ->
                        topUpLists.speedPass.sortedByPlanSize()
                    AddDataType.ONE_TIME_TOP_UP ->
                        topUpLists.oneTimeTopUp.sortedByPlanSize()
                    else ->
                        topUpLists.monthlyDataTopUp.sortedByPlanSize()
                }
            }
            ?: Single.error(IllegalStateException())
    }

    /**
     * Delegates to the analytics facade; fails with IllegalStateException once cleaned up.
     */
    override fun getVisitorInfoForURL(targetUrl: String): Single<String> =
        omnitureFacade?.getVisitorInfoForURL(targetUrl) ?: Single.error(IllegalStateException())
}
