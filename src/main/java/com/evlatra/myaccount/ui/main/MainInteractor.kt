/*
 * Wraps the session, token, account, inbox and logout services behind the main screen's interactor
 * contract, so each call either delegates to the injected service or returns an
 * IllegalStateException error when that service is absent. Missing inbox or account-list sources
 * are the exceptions: they fall back to zero, an empty list or completion instead of failing.
 * Token handling runs in two directions: encryptTokens writes the session tokens and login state
 * in a fixed sequence before encrypting, and decryptTokens zips five decryptions into one tuple.
 * Logout and session clearing also reset the same stored preferences. cleanUp nulls several
 * services, after which calls that depend on them turn into errors.
 */
package com.evlatra.myaccount.ui.main

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function5
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.arch.viper.BaseToolbarContract.View
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Tuple5
import rogers.platform.feature.inbox.helper.InboxProvider
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.api.v4.login.LoginApi
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.common.ResetFlow
import rogers.platform.service.data.SessionData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

class MainInteractor @Inject constructor(
    activity: MainActivity?,
    private val titleView: View?,
    stringProvider: StringProvider?,
    private val appSession: AppSession?,
    brazeInboxProvider: InboxProvider?,
    loadingHandler: LoadingHandler?,
    sessionFacade: SessionFacade?,
    easFacade: EasFacade?,
    loginApi: LoginApi?,
    omnitureFacade: OmnitureFacade?,
    easApi: EasApi?,
    private val preferenceFacade: PreferenceFacade,
    userFacade: UserFacade?
) : MainContract.Interactor {

    /**
     * Kept as a var only so cleanUp can null it; once null, encryptTokens fails with
     * IllegalStateException.
     */
    private var sessionFacade: SessionFacade? = sessionFacade
    private var easFacade: EasFacade? = easFacade
    private var loginApi: LoginApi? = loginApi
    private var userFacade: UserFacade? = userFacade
    private val inboxProvider: InboxProvider? = brazeInboxProvider

    /**
     * Both getAccountDetailsAndContactApi and logout need this handler, so after cleanUp both
     * return errors even though loginApi or easApi may remain.
     */
    private var loadingHandler: LoadingHandler? = loadingHandler

    /**
     * Unlike the facades above, this is a val that cleanUp leaves in place, so pre-auth and token
     * calls still work after cleanup.
     */
    private val easApi = easApi


    override fun destroySessionData(): Completable =
        appSession?.destroySession() ?: Completable.error(IllegalStateException())

    override fun clearSessionData(): Completable {
        // These preference resets run as soon as the method is called, before the returned
        // Completable is subscribed, so they happen even if clearing the session later fails.
        preferenceFacade.setIsCtnAuth(false)
        preferenceFacade.selectedEnv = -1
        return appSession?.clearSession() ?: Completable.error(IllegalStateException())
    }

    override fun clearPinData(): Completable =
        userFacade?.clearPinData() ?: Completable.error(IllegalStateException())

    override fun createAuthRequest(
        content: Content,
        authEndPoint: Uri,
        tokenEndPoint: Uri,
        callBack: Uri,
        isLoginRequired: Boolean
    ): Single<AuthorizationRequest> =
        easFacade?.getAuthRequest(
            content,
            authEndPoint,
            tokenEndPoint,
            callBack,
            isLoginRequired
        )
            ?: Single.error(IllegalStateException())

    /**
     * Requires both sessionFacade and easFacade; if either is null, nothing is written and an
     * IllegalStateException is returned.
     */
    override fun encryptTokens(sessionData: SessionData): Completable =
        sessionFacade?.let { sessionFacade ->
            easFacade?.let { easFacade ->

                val username = sessionData.username ?: ""
                // Null session fields are stored as empty strings rather than skipped, so a
                // session with no authToken still records "" for it.
                val authToken = sessionData.authToken ?: ""
                val authorizationToken = sessionData.authorizationToken ?: ""
                val guid = sessionData.guid ?: ""
                val encryptionKey = sessionData.tokenSet ?: ""

                val tokens =
                    sessionFacade.updateSessionDataTokens(
                        username,
                        authToken,
                        authorizationToken,
                        guid,
                        encryptionKey
                    )

                val custIdFlow = sessionData.customIdFlow ?: ""

                // andThen subscribes each step only after the previous one completes: tokens
                // first, then the custom id flow, then the logged-in flag with the client id, and
                // encryption last; an error in any step stops the rest.
                tokens
                    .andThen(
                        sessionFacade.updateSessionDataCustomIdFlow(
                            custIdFlow
                        )
                    )
                    .andThen(
                        sessionFacade.updateSessionDataLoggedIn(easFacade.blob.clientId)
                            .andThen(
                                easFacade.encrypt(
                                    sessionData
                                )
                            )
                    )
            }
        } ?: Completable.error(IllegalStateException())

    override fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>> =
        easFacade?.let { easFacade ->

            val username = sessionData.username
            val authToken = sessionData.authToken
            val authorizationToken = sessionData.authorizationToken
            val guid = sessionData.guid
            val tokenSet = sessionData.tokenSet

            // Every one of the five fields must be present; a single null yields
            // IllegalStateException without trying any decryption.
            if (username != null && authToken != null && authorizationToken != null && guid != null && tokenSet != null) {
                // Each value is decrypted under its own label, and zip emits the tuple in the same
                // order only when all five succeed; the first failure becomes the result's error.
                Single.zip(
                    easFacade.decrypt(username, "ID_USERNAME"),
                    easFacade.decrypt(authToken, "ID_AN"),
                    easFacade.decrypt(authorizationToken, "ID_AZ"),
                    easFacade.decrypt(guid, "ID_GUID"),
                    easFacade.decrypt(tokenSet, "ID_TOKEN_SET"),
                    Function5 { decryptedUsername: String,
                                decryptedAuthToken: String,
                                decryptedAuthorizationToken: String,
                                decryptedGuid: String,
                                decryptedTokenSet: String ->
                        Tuple5(
                            decryptedUsername,
                            decryptedAuthToken,
                            decryptedAuthorizationToken,
                            decryptedGuid,
                            decryptedTokenSet
                        )
                    }
                )
            } else {
                Single.error(IllegalStateException())
            }
        } ?: Single.error(IllegalStateException())


    /**
     * A missing session means "no accounts" here, not an error, so observers get one empty list.
     */
    override fun getAllAccounts(): Observable<List<AccountListData>> = appSession?.currentAccountListNew
        ?: Observable.just(emptyList())

    override fun getCurrentAccount(): Observable<AccountData> = appSession?.currentAccount
        ?: Observable.error(IllegalStateException())

    /**
     * take(1) turns the ongoing account stream into its first value; if the stream completes
     * without emitting, Single.fromObservable fails with NoSuchElementException.
     */
    override fun getCurrentAccountListData(): Single<AccountListData> = appSession?.run {
        Single.fromObservable(currentAccountNew.take(1))
    } ?: Single.error(IllegalStateException())

    override fun getCurrentSubscription(): Observable<SubscriptionEntity> =
        appSession?.currentSubscription ?: Observable.error(IllegalStateException())

    override fun getOnPreAuthApiRequested(): Single<PreAuthResponse> =
        easApi?.getPreAuthSummary() ?: Single.error(IllegalStateException())

    /**
     * With no inbox provider the badge count is a constant 0 rather than an error.
     */
    override fun getUnreadMessagesCount(): Observable<Int> =
        inboxProvider?.unreadCount ?: Observable.just(0)

    override fun selectAccountByAccountNumber(accountNumber: String): Completable =
        appSession?.let { Completable.fromSingle(it.selectAccountByAccountNumber(accountNumber)) }
            ?: Completable.error(IllegalStateException())


    override fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse> =
        easApi?.getIdToken(authN) ?: Single.error(IllegalStateException())


    override fun getEasTokens(request: SubmitTokenRequest): Single<TokenResponse> =
        easApi?.getTokens(request) ?: Single.error(IllegalStateException())

    override fun accountsListResponse(
        authN: String,
        authZ: String,
        guid: String
    ): Single<LoginResponse> =
        loginApi?.accountsListResponse(authN, authZ, guid) ?: Single.error(IllegalStateException())


    /**
     * Missing values fall back to defaults: a null accountTypeNumber sends "" and a null
     * accountListData sends the "ACCOUNT_OWNER" profile type. If loadingHandler is null, add is
     * never reached and the let yields null, so the elvis returns IllegalStateException.
     */
    override fun getAccountDetailsAndContactApi(
        authN: String,
        authZ: String,
        alias: String,
        accountTypeNumber: AccountsList.AccountTypeNumber?,
        accountListData: AccountListParcelable?
    ): Single<Pair<NewProfileResponse?, Throwable?>> =
        loginApi?.let { loginApi ->
            loadingHandler?.add(
                loginApi.getAccountDetailsAndContactApi(
                    authN,
                    authZ,
                    alias,
                    accountTypeNumber?.typeNumber ?: "",
                    accountListData?.profileType
                        ?: "ACCOUNT_OWNER",
                    ResetFlow.LOGIN
                ).map { Pair<NewProfileResponse?, Throwable?>(it.first, it.second) }
            )
        } ?: Single.error(IllegalStateException())


    override fun logout(): Single<LogoutResponse>? {
        val handler = loadingHandler ?: return Single.error(IllegalStateException())
        // Only a successful logout clears the stored authN, authZ, id token, guid and token set;
        // on failure they stay as they were.
        return easApi?.logout()?.doOnSuccess {
            preferenceFacade.authN = ""
            preferenceFacade.authZ = ""
            preferenceFacade.setIdToken("")
            preferenceFacade.guid = ""
            preferenceFacade.tokenSet = ""
            preferenceFacade.setIsCtnAuth(false)
            // Same reset as clearSessionData, so a later login starts with no selected
            // environment.
            preferenceFacade.selectedEnv = -1
        }?.let { handler.add(it) }
    }

    /**
     * An absent inbox provider is treated as nothing to refresh and completes immediately.
     */
    override fun refreshInboxCampaigns(): Completable =
        inboxProvider?.refreshInboxCampaigns() ?: Completable.complete()

    override fun clearHandler() {
        loadingHandler?.clear()
    }

    /**
     * Only the var services are dropped; appSession, easApi, inboxProvider and preferenceFacade
     * stay usable.
     */
    override fun cleanUp() {
        loadingHandler = null
        sessionFacade = null
        easFacade = null
        loginApi = null
        userFacade = null
    }
}
