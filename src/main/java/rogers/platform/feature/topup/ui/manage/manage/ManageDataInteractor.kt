/*
 * Supplies the manage-data screen with billing, plan and top-up data from caches, cancels a
 * monthly top-up, and resolves SSO and visitor-tagged URLs. Each cache's notification stream is
 * turned back into values, and each value or error becomes a `ResponseWrapper`, so a cache error
 * reaches subscribers as a `Failure` item instead of an error signal. The dependencies are held in
 * nullable fields. After `cleanUp` nulls them, every method returns an error with the message
 * "Interactor is released" instead of doing work.
 */
package rogers.platform.feature.topup.ui.manage.manage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.feature.topup.TopUpSession
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.cache.PlanDetails
import rogers.platform.feature.topup.api.cache.PlanDetailsCache
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.extensions.isNotAddDataEligibleError

class ManageDataInteractor @Inject constructor(
    currentTopUpCache: CurrentTopUpCache?,
    planDetailsCache: PlanDetailsCache?,
    accountBillingCache: AccountBillingCache?,
    topUpSession: TopUpSession?,
    topUpApi: TopUpApi?,
    loadingHandler: LoadingHandler?,
    ssoDeepLinkProvider: SsoProvider?,
    omnitureFacade: OmnitureFacade?
) : ManageDataContract.Interactor {

    /**
     * These are `var` so that `cleanUp` can drop the references.
     */
    private var currentTopUpCache: CurrentTopUpCache? = currentTopUpCache
    private var planDetailsCache: PlanDetailsCache? = planDetailsCache
    private var accountBillingCache: AccountBillingCache? = accountBillingCache

    private val topUpApi: TopUpApi? = topUpApi
    private var loadingHandler: LoadingHandler? = loadingHandler
    private var ssoProvider: SsoProvider? = ssoDeepLinkProvider
    private var omnitureFacade: OmnitureFacade? = omnitureFacade

    override fun getBillingContent(): Observable<ResponseWrapper<AccountBillingDetailsResponse>> {
       // `dematerialize` replays the cache's stored notifications as normal items and errors.
       // `onErrorReturn` then emits one `Failure` and completes the stream.
       return accountBillingCache?.valueNotification?.dematerialize<AccountBillingDetailsResponse>()?.map<ResponseWrapper<AccountBillingDetailsResponse>> {
            ResponseWrapper.Success(it)
        }?.onErrorReturn {
            ResponseWrapper.Failure(it)
        } ?: Observable.error(IllegalStateException("Interactor is released"))
    }

    override fun getCurrentTopUps(): Observable<ResponseWrapper<TopUpLists>> {
        // Same wrapping as the billing stream, except that a not-eligible-to-add-data API error is
        // treated as success.
        return currentTopUpCache?.valueNotification?.dematerialize<TopUpLists>()?.map<ResponseWrapper<TopUpLists>> {
            ResponseWrapper.Success(it)
        }?.onErrorReturn {
            when (it) {
                is ApiErrorException -> {
                    // Not being eligible to add data is reported as an empty list of top-ups
                    if (it.errorResponse.status.isNotAddDataEligibleError()) {
                        // Four empty lists fill all four `TopUpLists` constructor arguments, so
                        // the screen renders no top-ups rather than an error.
                        ResponseWrapper.Success(TopUpLists(ArrayList(), ArrayList(), ArrayList(), ArrayList()))
                    } else {
                        ResponseWrapper.Failure(it)
                    }
                }
                else -> ResponseWrapper.Failure(it)
            }
        } ?: Observable.error(IllegalStateException("Interactor is released"))
    }

    override fun getPlanDetails(): Observable<ResponseWrapper<PlanDetails>> {
        return planDetailsCache?.valueNotification?.dematerialize<PlanDetails>()?.map<ResponseWrapper<PlanDetails>> {
            ResponseWrapper.Success(it)
        }?.onErrorReturn {
            ResponseWrapper.Failure(it)
        } ?: Observable.error(IllegalStateException("Interactor is released"))
    }

    override fun cancelTopUp(cancelPath: String): Completable {
        // Local copies let the null checks smart-cast and keep the values fixed even if `cleanUp`
        // runs during this call.
        val currentTopUpCache = currentTopUpCache
        val accountBillingCache = accountBillingCache
        val loadingHandler = loadingHandler
        val topUpApi = topUpApi

        if (topUpApi == null
            || currentTopUpCache == null
            || accountBillingCache == null
            || loadingHandler == null ) {
            return Completable.error(IllegalStateException("Interactor is released"))
        }

        // The refreshes run only after the cancel call succeeds. They run one after the other:
        // top-ups first, then billing. `onErrorComplete` hides refresh failures, so a successful
        // cancel still completes, but an error from the cancel call itself still reaches the
        // caller.
        val completable = topUpApi.cancelTopUp(cancelPath)
                .andThen(Completable.concatArray(
                    currentTopUpCache.refresh(true, true),
                    accountBillingCache.refresh()
                ).onErrorComplete())
        // The caller gets the `Completable` returned by `loadingHandler.add`, not the raw chain.
        return loadingHandler.add(completable)
    }

    override fun getSsoLink(targetUrl: String): Single<String> {
        // Once `cleanUp` has nulled the provider, this returns an error `Single` instead of a
        // link.
        return ssoProvider?.getSsoLink(targetUrl) ?: Single.error(IllegalStateException("Interactor is released"))
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade?.getVisitorInfoForURL(url) ?: Single.error(IllegalStateException("Interactor is released"))
    }

    /**
     * `topUpApi` is a `val` and stays set, but every method also checks at least one field nulled
     * here.
     */
    override fun cleanUp() {
        currentTopUpCache = null
        planDetailsCache = null
        accountBillingCache = null
        loadingHandler = null
        ssoProvider = null
        omnitureFacade = null
    }
}
