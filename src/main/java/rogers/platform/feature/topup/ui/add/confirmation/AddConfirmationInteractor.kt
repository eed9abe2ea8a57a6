/*
 * Supplies the data and the purchase behind the top-up confirmation screen: it reads the available
 * top-up lists and account billing details, fetches visitor info for a URL, and submits the chosen
 * top-up. Each operation copies its nullable collaborators into locals and builds a stream from
 * them, or returns a UtilityHelpers error stream when one is missing. cleanUp nulls those
 * collaborators, so streams requested after it fail at once. addDataType and selectedTopUpCode
 * together pick which list and which entry getTopUp and makePurchase work on.
 */
package rogers.platform.feature.topup.ui.add.confirmation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.feature.topup.ui.add.AddDataType.ONE_TIME_TOP_UP
import rogers.platform.feature.topup.ui.add.AddDataType.SPEED_PASS_DATA_TOP_UP
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

import unnamed.UtilityHelpers

class AddConfirmationInteractor @Inject constructor(
    fragment: AddConfirmationFragment,
    availableTopUpCache: AvailableTopUpCache?,
    currentTopUpCache: CurrentTopUpCache?,
    accountBillingCache: AccountBillingCache?,
    topUpApi: TopUpApi?,
    loadingHandler: LoadingHandler?,
    private val addDataType: AddDataType,
    @javax.inject.Named("subscriptionAlias") private val subscriptionAlias: String,
    @javax.inject.Named("selectedTopUpCode") private val selectedTopUpCode: String,
    private val interactorDelegate: AddConfirmationContract.InteractorDelegate?,
    private var omnitureFacade: OmnitureFacade?,
    private val appSession: AppSession?
) : AddConfirmationContract.Interactor {

    private var availableTopUpCache: AvailableTopUpCache? = availableTopUpCache
    private var currentTopUpCache: CurrentTopUpCache? = currentTopUpCache
    private var accountBillingCache: AccountBillingCache? = accountBillingCache
    private var topUpApi: TopUpApi? = topUpApi
    private var loadingHandler: LoadingHandler? = loadingHandler

    /**
     * Runs once at construction, so the alias is set on the cache before getTopUp can ask it to
     * refresh.
     */
    init {
        availableTopUpCache?.setSubscriptionAlias(subscriptionAlias)
    }

    override fun cleanUp() {
        availableTopUpCache = null
        currentTopUpCache = null
        topUpApi = null
        loadingHandler = null
        omnitureFacade = null
        accountBillingCache = null
    }

    /**
     * Only the first cache notification is taken and dematerialized, so the Single ends after one
     * value. The read goes through loadingHandler.add, and any failure reaching onErrorReturn
     * becomes a default-constructed response, so only the two null guards yield an error.
     */
    override fun getBillingContent(): Single<AccountBillingDetailsResponse> {
        // Copying the mutable fields into locals lets Kotlin smart-cast them after the null
        // checks, and a later cleanUp cannot null them mid-call; getTopUp and makePurchase do the
        // same.
        val accountBillingCache = accountBillingCache
        val loadingHandler = loadingHandler
        return when {
            null == accountBillingCache -> UtilityHelpers.errorSingle("error(...)")
            null == loadingHandler -> UtilityHelpers.errorSingle("error(...)")
            else -> Single.fromObservable(
                accountBillingCache.valueNotification
                    .take(1L)
                    .dematerialize<AccountBillingDetailsResponse>()
            )
                .let { loadingHandler.add(it) }
                .onErrorReturn { AccountBillingDetailsResponse() }
        }
    }

    override fun getTopUp(): Single<TopUp> {
        val availableTopUpCache = availableTopUpCache
        val loadingHandler = loadingHandler

        return when {
            null == availableTopUpCache -> UtilityHelpers.errorSingle("error(...)")
            null == loadingHandler -> UtilityHelpers.errorSingle("error(...)")

            // A known subscription alias forces a refresh of the available top-ups first
            else -> (if (subscriptionAlias.isNotEmpty()) {
                // andThen(Observable.just(Unit)) turns the refresh Completable into a one-item
                // stream, so flatMap continues only after the refresh completes, and a failed
                // refresh fails the whole Single. Only the later cache read goes through
                // loadingHandler.add.
                Single.fromObservable(
                    availableTopUpCache
                        .refresh(true, true)
                        .andThen(Observable.just(Unit))
                )
            } else {
                // With an empty alias the refresh is skipped and the cache's current contents are
                // read.
                Single.just(Unit)
            }).flatMap {
                Single.fromObservable(
                    availableTopUpCache
                        .valueNotification
                        .take(1L)
                        .dematerialize<TopUpLists>()
                ).let { loadingHandler.add(it) }
            }.map { it: TopUpLists ->
                when (addDataType) {
                    // ONE_TIME_TOP_UP searches oneTimeTopUp, SPEED_PASS_DATA_TOP_UP searches
                    // speedPass, and every other type searches monthlyDataTopUp. The first TopUp
                    // whose code equals selectedTopUpCode is returned from map directly inside the
                    // predicate.
                    ONE_TIME_TOP_UP -> it.oneTimeTopUp.firstOrNull { topUp ->
                        (topUp.code == selectedTopUpCode).also { if (it) return@map topUp }
                    }
                    SPEED_PASS_DATA_TOP_UP -> it.speedPass.firstOrNull { topUp ->
                        (topUp.code == selectedTopUpCode).also { if (it) return@map topUp }
                    }
                    else -> it.monthlyDataTopUp.firstOrNull { topUp ->
                        (topUp.code == selectedTopUpCode).also { if (it) return@map topUp }
                    }
                }
            }
        }
    }

    /**
     * Falls back to the helper's error Single once cleanUp has nulled omnitureFacade.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> =
        omnitureFacade?.getVisitorInfoForURL(url) ?: UtilityHelpers.errorSingle("error(...)")

    /**
     * The guards run in this order, so the first missing collaborator in the list decides which
     * error Completable is returned.
     */
    override fun makePurchase(): Completable {
        val availableTopUpCache = availableTopUpCache
        val currentTopUpCache = currentTopUpCache
        val loadingHandler = loadingHandler
        val topUpApi = topUpApi
        val interactorDelegate = interactorDelegate

        return when {
            null == availableTopUpCache -> UtilityHelpers.errorCompletable("error(...)")
            null == currentTopUpCache -> UtilityHelpers.errorCompletable("error(...)")
            null == loadingHandler -> UtilityHelpers.errorCompletable("error(...)")
            null == interactorDelegate -> UtilityHelpers.errorCompletable("error(...)")
            null == topUpApi -> UtilityHelpers.errorCompletable("error(...)")
            else -> {
                // Nothing is read until the returned Completable is subscribed. loadingHandler.add
                // wraps only this read and the purchase, and the two cache refreshes run one after
                // the other, only if the purchase completes.
                val topUpLink = Single.fromObservable(
                    availableTopUpCache
                        .valueNotification
                        .take(1L)
                        .dematerialize<TopUpLists>()
                )
                    .map {
                        when (addDataType) {
                            ONE_TIME_TOP_UP -> getAddTopUpLink(it.oneTimeTopUp, selectedTopUpCode)
                            SPEED_PASS_DATA_TOP_UP -> getAddTopUpLink(it.speedPass, selectedTopUpCode)
                            else -> getAddTopUpLink(it.monthlyDataTopUp, selectedTopUpCode)
                        }
                    }

                // Refresh failures after a successful purchase are ignored
                topUpLink
                    .flatMapCompletable { topUpApi.addTopUp(it) }
                    .let { loadingHandler.add(it) }
                    .andThen(
                        Completable.concatArray(
                            currentTopUpCache.refresh(true, true),
                            interactorDelegate.refreshCache()
                        ).onErrorComplete()
                    )
            }
        }
    }

    /**
     * appSession is not cleared by cleanUp, so the error fallback applies only when none was
     * injected.
     */
    override fun removeSession(): Completable =
        appSession?.clearSession() ?: UtilityHelpers.errorCompletable("error(...)")

    /**
     * Takes the href of the first link with rel "purchase/top-up" on the first TopUp with the
     * matching code. If no TopUp matches, it has no links, or no link has that rel, the result is
     * an empty string.
     */
    private fun getAddTopUpLink(topUpList: List<TopUp>, selectedTopUpCode: String): String =
        topUpList
            .firstOrNull { it.code == selectedTopUpCode }
            ?.links?.firstOrNull { it.rel == "purchase/top-up" }
            ?.href
            ?: ""
}
