/*
 * Supplies the account-info screen with data and authentication operations as RxJava streams,
 * built from injected session, cache, analytics, SSO, login, EAS and BNP services. Each method
 * copies the dependencies it needs into locals. If one is missing, the method returns a failed
 * stream with IllegalStateException, or a harmless fallback value where stated. Requests that
 * should drive the loading state are passed through loadingHandler.add. cleanUp clears only the
 * var dependencies, so later calls that need them fail or fall back, while loginApi, easApi,
 * easFacade and bnpApi stay usable.
 */
package com.evlatra.myaccount.ui.main.more.profile.account

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Tuple5
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.contact.response.ContactResponse
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.microservices.service.BnpApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.api.v4.login.LoginApi
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isBusinessCorporateAccount
import rogers.platform.service.extensions.isBusinessRegularAccount
import rogers.platform.service.extensions.isGovernmentAccountBlockApi
import rogers.platform.service.extensions.isSMBAccount

class AccountInfoInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var accountBillingCache: AccountBillingCache?,
    private var sessionFacade: SessionFacade?,
    private var schedulerFacade: SchedulerFacade?,
    private var omnitureFacade: OmnitureFacade?,
    private var ssoProvider: SsoProvider?,
    private var loadingHandler: LoadingHandler?,
    private val loginApi: LoginApi?,
    private val easApi: EasApi?,
    private val easFacade: EasFacade?,
    private val bnpApi: BnpApi?
): AccountInfoContract.Interactor {

    override fun getAccountAndBillingDetails(): Observable<Triple<AccountData, AccountBillingDetailsResponse, BrandSessionData>> {
        // The var properties are copied into locals so that the null checks smart-cast and stay
        // valid even if cleanUp runs in the meantime.
        val appSession = appSession
        val accountBillingCache = accountBillingCache
        val sessionFacade = sessionFacade
        val schedulerFacade = schedulerFacade
        if (appSession == null || accountBillingCache == null || sessionFacade == null || schedulerFacade == null) {
            return Observable.error(IllegalStateException())
        }
        // zip pairs emissions by position, so the nth Triple combines the nth account, the nth
        // billing response and the nth session data, and nothing is emitted until all three
        // sources have produced a value. dematerialize turns the cache's notifications back into
        // items and errors, so a cached error ends the stream. Work is subscribed on the io
        // scheduler and results are delivered on the ui scheduler.
        return Observable.zip(
            appSession.currentAccount,
            accountBillingCache.valueNotification.dematerialize<AccountBillingDetailsResponse>(),
            sessionFacade.getSessionDataObservable()) { account, accountBillingDetailsResponse, brandSessionData ->
            Triple(account, accountBillingDetailsResponse, brandSessionData)
        }.subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
    }

    override fun getContactData(sessionData: SessionData, accountEntity: AccountEntity): Single<ContactResponse> {
        val httpMarkerHandler = loadingHandler
        val loginService = loginApi
        return if (httpMarkerHandler == null || loginService == null) {
            Single.error(IllegalStateException())
        } else {
            // A null auth token, authorization token or account hash is sent as an empty string
            // rather than failing the call.
            httpMarkerHandler.add(loginService.getContactData(
                sessionData.authToken.orEmpty(),
                sessionData.authorizationToken.orEmpty(),
                accountEntity.accountIdHash.orEmpty()
            ))
        }
    }

    override fun isCtnAuth(): Single<Boolean> {
        val httpMarkerHandler = sessionFacade
        return if (httpMarkerHandler != null) {
            // Only the first session emission is read. The result is true when ctn holds visible
            // text: "12" gives true, while null or " " gives false. If the source completes
            // without emitting, Single.fromObservable fails with NoSuchElementException.
            Single.fromObservable(httpMarkerHandler.getSessionDataObservable()
                .take(1)
                .map { it.sessionData }
                .map { !it.ctn.isNullOrBlank() })
        } else {
            Single.error(IllegalStateException())
        }
    }

    /**
     * Never errors for a missing handler or bnpApi; an empty SmsNotificationResponse is emitted
     * instead. Without appSession the stream fails with IllegalStateException.
     */
    override fun getSmsNotificationResponse(): Observable<SmsNotificationResponse> {
        val httpMarkerHandler = loadingHandler
        val kSSCache = bnpApi
        return if (httpMarkerHandler == null || kSSCache == null) {
            Observable.just(SmsNotificationResponse())

        } else {
            // Only the first current account is used.
            appSession?.currentAccount
                ?.take(1)
                ?.flatMapSingle { accountEntity ->
                    if (accountEntity.accountEntity.isBusinessCorporateAccount ||
                        accountEntity.accountEntity.isGovernmentAccountBlockApi ||
                        accountEntity.accountEntity.isSMBAccount ||
                        accountEntity.accountEntity.isBusinessRegularAccount){
                        Single.just(SmsNotificationResponse())
                    } else {
                            // onErrorReturnItem turns an API failure into an empty response, so
                            // the loading handler still sees the wrapped request finish normally.
                            httpMarkerHandler.add(
                                kSSCache.getSmsNotificationInfo(accountEntity.accountEntity.accountIdHash.orEmpty()).onErrorReturnItem(SmsNotificationResponse())
                            )

                    }
                } ?: Observable.error(IllegalStateException())
        }
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        val omnitureFacade = omnitureFacade
        val loadingHandler = loadingHandler
        return if (omnitureFacade != null && loadingHandler != null) {
            loadingHandler.add(omnitureFacade.getVisitorInfoForURL(url))
        } else  {
            Single.error(IllegalStateException())
        }
    }

    override fun getSsoLink(url: String): Single<String> {
        val ssoProvider = ssoProvider
        val loadingHandler = loadingHandler
        // Unlike the other methods, a missing dependency here degrades to the unchanged url rather
        // than an error, so callers can still open the page without SSO.
        return if (ssoProvider == null || loadingHandler == null) {
            Single.just(url)
        } else {
            loadingHandler.add(ssoProvider.getSsoLink(url))
        }
    }

    override fun removeSession(): Completable = appSession?.clearSession()!!


    override fun refreshCache(): Completable {
        val accountBillingCache = accountBillingCache
        return if (accountBillingCache != null) {
            accountBillingCache.refresh(true, true)
        } else {
            Completable.error(IllegalStateException())
        }
    }

    /**
     * Only the var dependencies are cleared. After this, getSsoLink returns its input and
     * getSmsNotificationResponse emits an empty response, while the other methods that use these
     * dependencies fail with IllegalStateException.
     */
    override fun cleanUp() {
        appSession = null
        accountBillingCache = null
        sessionFacade = null
        schedulerFacade = null
        omnitureFacade = null
        ssoProvider = null
        loadingHandler = null
    }

    override fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse> =
        if (easApi != null) {
            easApi.getIdToken(authN)
        } else {
            Single.error(IllegalStateException())
        }

    override fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>> {
        // All five session fields and easFacade must be present; otherwise the call fails before
        // any decryption starts.
        if (sessionData.run { username == null || authToken == null || authorizationToken == null ||
                    guid == null || tokenSet == null } || (easFacade == null)) { return Single.error(IllegalStateException()) }

        // Each field is decrypted under its own label string. The Tuple5 keeps the order username,
        // auth token, authorization token, guid and token set, and zip fails as soon as any one
        // decryption fails.
        val single1 = easFacade.decrypt(sessionData.username!!,"ID_USERNAME")
        val single2 = easFacade.decrypt(sessionData.authToken!!,"ID_AN")
        val single3 = easFacade.decrypt(sessionData.authorizationToken!!,"ID_AZ")
        val single4 = easFacade.decrypt(sessionData.guid!!,"ID_GUID")
        val single5 = easFacade.decrypt(sessionData.tokenSet!!,"ID_TOKEN_SET")
        return Single.zip(single1, single2, single3, single4, single5) { value1,
                                                                         value2,
                                                                         value3,
                                                                         value4,
                                                                         value5 ->
            Tuple5(value1, value2, value3, value4, value5)
        }
    }

    override fun getOnPreAuthApiRequested(): Single<PreAuthResponse> =
        if (easApi != null) {
            easApi.getPreAuthSummary()
        } else {
            Single.error(IllegalStateException())
        }

    override fun createAuthRequest(content: Content, authEndPoint: Uri, tokenEndPoint: Uri, callBack: Uri,
                                   isLoginRequired: Boolean): Single<AuthorizationRequest> =
        if (easFacade != null) {
            easFacade.getAuthRequest(
                content,
                authEndPoint,
                tokenEndPoint,
                callBack,
                isLoginRequired
            )
        } else {
            Single.error(IllegalStateException())
        }
}
