/*
 * Supplies the badge screen's data and session operations as Rx streams, drawing on the app
 * session, session storage, the login API and the EAS token services. Most methods null-check the
 * dependency they use and return an error stream instead of throwing when it is absent, so calls
 * made after cleanUp fail through the stream rather than crashing. Account lists given to the
 * badge leave out wireless prepaid entries. Token handling comes in a pair: encryptTokens stores
 * and encrypts a SessionData, and decryptTokens decrypts its five stored fields.
 */
package com.evlatra.myaccount.ui.badge

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.api.v4.login.LoginApi
import rogers.platform.service.common.ResetFlow
import rogers.platform.service.data.SessionData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import unnamed.SharedHelpers
import unnamed.UtilityHelpers

class BadgeInteractor @Inject constructor(
    private var appSession: AppSession?,
    private val loginApi: LoginApi?,
    private var sessionFacade: SessionFacade?,
    schedulerFacade: SchedulerFacade?,
    private val loadingHandler: LoadingHandler?,
    private val easFacade: EasFacade,
    private val easApi: EasApi?
) : BadgeContract.Interactor {

    /**
     * Only appSession and sessionFacade are cleared. Afterwards the methods that use them emit
     * errors, while the methods backed by loginApi, easApi and easFacade keep working.
     */
    override fun cleanUp() {
        appSession = null
        sessionFacade = null

    }

    override fun getAccountDetailsAndSetAccount(
        data: BadgeContract.DataItem,
        authN: String,
        authZ: String
    ): Single<Pair<NewProfileResponse, Throwable?>> {
        // If loginApi or loadingHandler is null, the let yields null and the call falls back to an
        // error Single. A missing alias or type number is sent as an empty string.
        return loginApi?.let { api ->
            loadingHandler?.add(
                api.getAccountDetailsAndContactApi(
                    authN,
                    authZ,
                    data.accountListParcelable.accountAlias.orEmpty(),
                    data.accountListParcelable.accountTypeNumber?.typeNumber.orEmpty(),
                    data.accountListParcelable.profileType,
                    ResetFlow.LOGIN
                )
            )
        } ?: UtilityHelpers.errorSingle("error(...)")
    }

    /**
     * Takes the sessionData field from each emission of the facade's stream.
     */
    override fun getSessionData(): Observable<SessionData> =
        sessionFacade?.getSessionDataObservable()?.map { it.sessionData } ?: Observable.error(IllegalStateException())

    /**
     * Counts accounts from the first emission only, after the prepaid filter, and an empty list
     * also counts as single. For example, one postpaid and one prepaid account filter down to one
     * entry, so the result is true. singleOrError fails if the source completes without emitting.
     */
    override fun isSingleAccount(): Single<Boolean> =
        currentAccountList.take(1).map { it.count() <= 1 }.singleOrError()

    /**
     * Reads appSession on each access, so every read builds a new stream and reads after cleanUp
     * get an error stream. It filters by service type, while getAccounts filters by account type
     * number.
     */
    val currentAccountList: Observable<List<AccountData>>
        get() = appSession?.let { session -> session.currentAccountList.map { data -> data.filterNot { it.accountEntity.serviceType == Account.ServiceType.WIRELESS_PREPAID } } }
            ?: Observable.error(IllegalStateException())

    /**
     * Emits at most one filtered list, taken from the first emission, and then completes. A source
     * that completes empty becomes an error through singleOrError.
     */
    override fun getAccounts(): Observable<List<AccountListData>> = appSession?.run {
        currentAccountListNew.take(1).map { list -> list.filterNot { item -> item.accountEntity.accountTypeNumber == AccountsList.AccountTypeNumber.WIRELESS_PREPAID } }.singleOrError().toObservable()
    } ?: Observable.error(IllegalStateException())

    override fun getCurrentAccount(): Observable<AccountData> = appSession?.currentAccount ?: Observable.error(IllegalStateException())

    override fun getCurrentSubscription(): Observable<SubscriptionEntity> =
        appSession?.currentSubscription ?: Observable.error(IllegalStateException())

    /**
     * The Boolean result of the selection is dropped, and only completion or failure is passed on.
     */
    override fun selectAccount(accountNumber: String): Completable =
        appSession?.selectAccountByAccountNumber(accountNumber)?.toCompletable() ?: UtilityHelpers.errorCompletable("error(...)")

    override fun selectSubscription(subscriptionNumber: String): Completable =
        appSession?.selectAccountBySubscriptionNumber(subscriptionNumber)?.toCompletable() ?: UtilityHelpers.errorCompletable("error(...)")

    /**
     * The steps run in order, each starting only after the previous one completes: store the five
     * token fields (nulls become empty strings), store the custom id flow, call
     * updateSessionDataLoggedIn with the EAS blob's client id, then encrypt the session data. A
     * failure stops the remaining steps. The client id is read when the chain is built, not when
     * it is subscribed.
     */
    override fun encryptTokens(sessionData: SessionData): Completable {
        return sessionFacade?.run {
            updateSessionDataTokens(sessionData.username.orEmpty(), sessionData.authToken.orEmpty(), sessionData.authorizationToken.orEmpty(), sessionData.guid.orEmpty(), sessionData.tokenSet.orEmpty())
                .andThen(updateSessionDataCustomIdFlow(sessionData.customIdFlow.orEmpty()))
                .andThen(updateSessionDataLoggedIn(easFacade.blob.clientId).andThen(easFacade.encrypt(sessionData)))
        } ?: UtilityHelpers.errorCompletable("error(...)")
    }

    override fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>> {
        val username = sessionData.username
        val authToken = sessionData.authToken
        val authorizationToken = sessionData.authorizationToken
        val guid = sessionData.guid
        val tokenSet = sessionData.tokenSet

        return easFacade.run {
            // All five fields must be present. If any is null, no decryption is attempted and an
            // error Single is returned.
            if (username != null && authToken != null
                && authorizationToken != null && guid != null && tokenSet != null
            ) {
                // Each field is decrypted with its own identifier string, and zip waits for all
                // five. One failure fails the whole result, and the five values are passed to
                // BadgeTupleCombiner in the listed order.
                Single.zip(
                    decrypt(username, "ID_USERNAME"),
                    decrypt(authToken, "ID_AN"),
                    decrypt(authorizationToken, "ID_AZ"),
                    decrypt(guid, "ID_GUID"),
                    decrypt(tokenSet, "ID_TOKEN_SET"),
                    BadgeTupleCombiner()
                )
            } else {
                UtilityHelpers.errorSingle("error(...)")
            }
        }
    }

    override fun createAuthRequest(
        content: Content,
        authEndPoint: Uri,
        tokenEndPoint: Uri,
        callBack: Uri,
        isLoginRequired: Boolean
    ): Single<AuthorizationRequest> {
        return easFacade?.run {
            getAuthRequest(content, authEndPoint, tokenEndPoint, callBack, isLoginRequired)
        } ?: UtilityHelpers.errorSingle("error(...)")
    }

    override fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse> {
        return easApi?.getIdToken(authN) ?: UtilityHelpers.errorSingle("error(...)")
    }

    override fun getEasTokens(request: SubmitTokenRequest): Single<TokenResponse> {
        return easApi?.getTokens(request) ?: UtilityHelpers.errorSingle("error(...)")
    }

    /**
     * Every read of this property calls getPreAuthSummary again and returns a new Single.
     */
    override val onPreAuthApiRequested: Single<PreAuthResponse> get() {
        return easApi?.getPreAuthSummary() ?: UtilityHelpers.errorSingle("error(...)")
    }

    /**
     * Answers by calling selectAccountByAccountNumber, the same call that selectAccount uses.
     */
    override fun hasAccountNumber(accountNumber: String): Single<Boolean> {
        return appSession?.selectAccountByAccountNumber(accountNumber)
            ?: UtilityHelpers.errorSingle("error(...)")
    }
}
