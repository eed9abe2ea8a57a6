/*
 * Gives the login presenter its data operations as Rx Single and Completable values. It makes
 * pre-auth, token and logout calls on EasApi, builds authorization requests and decrypts tokens
 * through EasFacade, and stores tokens through SessionFacade. It also reads CTN and account state
 * from SessionFacade and AppSession, and sends account requests through LoginApi wrapped by the
 * loading handler. Most methods return an error Single or Completable from UtilityHelpers when a
 * needed dependency or session field is null, so failures reach the subscriber's error path.
 * cleanUp nulls several dependencies, after which those methods take that error path.
 */
package com.evlatra.myaccount.ui.login.login

import android.net.Uri

import com.evlatra.myaccount.common.FidoPreferencesFacade

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function5

import javax.inject.Inject

import net.openid.appauth.AuthorizationRequest

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Tuple5
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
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
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

import unnamed.MiscUtils
import unnamed.UtilityHelpers

/**
 * easApi, easFacade and featuresManager are vals that cleanUp does not reset, so methods that
 * depend only on them keep working after cleanUp.
 */
class LoginInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var sessionFacade: SessionFacade?,
    private var loginApi: LoginApi?,
    userFacade: UserFacade,
    private var loadingHandler: LoadingHandler?,
    private var preferencesFacade: FidoPreferencesFacade?,
    schedulerFacade: SchedulerFacade,
    private var omnitureFacade: OmnitureFacade?,
    private val easApi: EasApi?,
    private val easFacade: EasFacade?,
    private val featuresManager: FeaturesManager?) : LoginContract.Interactor {

  /**
   * The getter builds a new Single on every read rather than caching one.
   */
  override val onPreAuthApiRequested: Single<PreAuthResponse> get() =
      easApi?.getPreAuthSummary() ?: UtilityHelpers.errorSingle("error(...)")

  override fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse> =
          easApi?.getIdToken(authN) ?: UtilityHelpers.errorSingle("error(...)")

  override fun createAuthRequest(content: Content,
                                 authEndPoint: Uri,
                                 tokenEndPoint: Uri,
                                 callBack: Uri,
                                 isLoginRequired: Boolean)
          : Single<AuthorizationRequest> =
          easFacade?.getAuthRequest(content, authEndPoint, tokenEndPoint, callBack, isLoginRequired) ?: UtilityHelpers.errorSingle("error(...)")

  override fun getEasTokens(request: SubmitTokenRequest): Single<TokenResponse> =
          easApi?.getTokens(request) ?: UtilityHelpers.errorSingle("error(...)")

  /**
   * Any null field returns an error before decrypt is called. Otherwise zip runs the five labelled
   * decrypts and emits a Tuple5 ordered username, authN, authZ, guid, tokenSet. If any single
   * decrypt fails, the zipped Single fails.
   */
  override fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>> {

    val username = sessionData.username
    val authToken = sessionData.authToken
    val authorizationToken = sessionData.authorizationToken
    val guid = sessionData.guid
    val tokenSet = sessionData.tokenSet

    if (easFacade == null || username == null || authToken == null || authorizationToken == null || guid == null || tokenSet == null) {
      return UtilityHelpers.errorSingle("error(...)")
    } else {
      return Single.zip(
              easFacade.decrypt(username, "ID_USERNAME"),
              easFacade.decrypt(authToken, "ID_AN"),
              easFacade.decrypt(authorizationToken, "ID_AZ"),
              easFacade.decrypt(guid, "ID_GUID"),
              easFacade.decrypt(tokenSet, "ID_TOKEN_SET"),
              Function5 { username: String, authToken: String, authZToken: String, guid: String, tokenSet: String ->
                Tuple5(username, authToken, authZToken, guid, tokenSet)
              }
      )
    }
  }

  /**
   * andThen runs the steps in order: store the tokens, reset the CTN, then mark the session logged
   * in with the blob's clientId. If one step fails, the later steps do not run.
   */
  override fun setSessionData(sessionData: SessionData): Completable {

    val sessionFacade = this.sessionFacade
    val username = sessionData.username
    val authToken = sessionData.authToken
    val authorizationToken = sessionData.authorizationToken
    val guid = sessionData.guid
    val tokenSet = sessionData.tokenSet

    return if (sessionFacade == null || easFacade == null || username == null || authToken == null || authorizationToken == null || guid == null || tokenSet == null) {
      UtilityHelpers.errorCompletable("error(...)")
    } else {
      sessionFacade
              .updateSessionDataTokens(username, authToken, authorizationToken, guid, tokenSet)
              .andThen(sessionFacade.resetCtn())
              .andThen(sessionFacade.updateSessionDataLoggedIn(easFacade.blob!!.clientId))
    }
  }

  /**
   * This follows the same chain as encryptTokens, but it marks the session logged in with
   * "DEMO_TOKEN" instead of a client id and skips encryption. Features initialize last. It also
   * requires customIdFlow to be non-null.
   */
  override fun demoTokens(sessionData: SessionData): Completable {

    val sessionFacade = this.sessionFacade
    val username = sessionData.username
    val authToken = sessionData.authToken
    val authorizationToken = sessionData.authorizationToken
    val guid = sessionData.guid
    val tokenSet = sessionData.tokenSet
    val customIdFlow = sessionData.customIdFlow

    return if (sessionFacade == null || easFacade == null || username == null || authToken == null || authorizationToken == null
            || guid == null || tokenSet == null || customIdFlow == null) {
      UtilityHelpers.errorCompletable("error(...)")
    } else {
      sessionFacade
              .updateSessionDataTokens(username, authToken, authorizationToken, guid, tokenSet)
              .andThen(sessionFacade.updateSessionDataCustomIdFlow(customIdFlow))
              .andThen(sessionFacade.updateSessionDataLoggedIn("DEMO_TOKEN"))
              .andThen(featuresManager?.initialize())
    }
  }

  /**
   * The tokens and customIdFlow are stored and the session is marked logged in before encrypt runs
   * on the same sessionData object passed in.
   */
  override fun encryptTokens(sessionData: SessionData): Completable {

    val sessionFacade = this.sessionFacade
    val username = sessionData.username
    val authToken = sessionData.authToken
    val authorizationToken = sessionData.authorizationToken
    val guid = sessionData.guid
    val tokenSet = sessionData.tokenSet
    val customIdFlow = sessionData.customIdFlow

    return if (sessionFacade == null || easFacade == null || username == null || authToken == null || authorizationToken == null
            || guid == null || tokenSet == null || customIdFlow == null) {
      UtilityHelpers.errorCompletable("error(...)")
    } else {
      sessionFacade
              .updateSessionDataTokens(username, authToken, authorizationToken, guid, tokenSet)
              .andThen(sessionFacade.updateSessionDataCustomIdFlow(customIdFlow))
              .andThen(sessionFacade.updateSessionDataLoggedIn(easFacade.blob!!.clientId))
              .andThen(easFacade.encrypt(sessionData))
    }
  }

  /**
   * This returns false rather than an error once preferencesFacade is null, for example after
   * cleanUp.
   */
  override fun getIsCtnRequested(): Boolean = preferencesFacade?.isCtnAuthRequested ?: false

  /**
   * take(1).singleOrError snapshots the current session. A null ctn maps to "", so the Single
   * never emits null. It errors if the observable completes without emitting.
   */
  override val currentCtn: Single<String?> get() =
          sessionFacade?.getSessionDataObservable()?.map { it.sessionData.ctn ?: "" }?.take(1)?.singleOrError() ?: UtilityHelpers.errorSingle("error(...)")

  /**
   * A blank CTN counts as unauthenticated: " " gives false and a non-blank value gives true.
   */
  override fun getIsCtnAuthenticated(): Single<Boolean> =
          sessionFacade?.getSessionDataObservable()?.map { !it.sessionData.ctn.isNullOrBlank() }?.take(1)?.singleOrError()
                  ?: UtilityHelpers.errorSingle("error(...)")

  override fun selectCtnAuthenticatedAccount(): Single<Boolean> =
          appSession?.selectCtnAuthenticatedAccount() ?: UtilityHelpers.errorSingle("error(...)")

  override fun accountsListResponse(authN: String, authZ: String, guid: String): Single<LoginResponse> {

    val loginApi = this.loginApi
    val loadingHandler = this.loadingHandler

    // Both dependencies are copied to locals so the null check covers the call below.
    return if (loginApi == null || loadingHandler == null) {
      UtilityHelpers.errorSingle("error(...)")
    } else {
      // The request is routed through loadingHandler.add, and callers subscribe to the Single it
      // returns.
      loadingHandler.add(loginApi.accountsListResponse(authN, authZ, guid))
    }
  }

  override fun selectAccountByAccountNumber(accountNumber: String): Single<Boolean> =
          appSession?.selectAccountByAccountNumber(accountNumber) ?: UtilityHelpers.errorSingle("error(...)")

  /**
   * When profileType is null it defaults to "ACCOUNT_OWNER". The request always passes
   * ResetFlow.LOGIN.
   */
  override fun getAccountDetailsAndContactData(authN: String, authZ: String, alias: String, accountTypeNumber: AccountsList.AccountTypeNumber, accountListData: AccountListParcelable): Single<Pair<NewProfileResponse, Throwable?>> =
          if (loginApi == null || loadingHandler == null) {
            UtilityHelpers.errorSingle("error(...)")
          } else {
            loadingHandler!!.add(loginApi!!.getAccountDetailsAndContactApi(authN, authZ, alias, accountTypeNumber.typeNumber, accountListData?.profileType ?: "ACCOUNT_OWNER", ResetFlow.LOGIN))
          }

  /**
   * The logout response is discarded by toCompletable. If loadingHandler is null, let yields null
   * and the error Completable is returned even when easApi is present.
   */
  override fun easLogout(): Completable =
          easApi?.logout()?.toCompletable()?.let { loadingHandler?.add(it) } ?: UtilityHelpers.errorCompletable("error(...)")

  override fun destroyTokens(): Completable =
          appSession?.destroySession() ?: UtilityHelpers.errorCompletable("error(...)")

  override fun destroySessionData(): Completable =
          appSession?.destroySession() ?: UtilityHelpers.errorCompletable("error(...)")

  override fun destroyEasCtnSession(): Completable =
          appSession?.destroyEasCtnSession() ?: UtilityHelpers.errorCompletable("error(...)")

  /**
   * Emits only the first value of currentAccount, as a one-shot snapshot.
   */
  override val currentAccountDetails: Single<AccountData> get() =
          appSession?.currentAccount?.take(1)?.singleOrError() ?: UtilityHelpers.errorSingle("error(...)")

  /**
   * Same snapshot approach, but read from currentAccountNew.
   */
  override val currentAccount: Single<AccountListData> get() =
          appSession?.currentAccountNew?.take(1)?.singleOrError() ?: UtilityHelpers.errorSingle("error(...)")

  /**
   * blockingFirst blocks the calling thread until the first list arrives. It returns false when
   * appSession is null.
   */
  override fun isAccountListEmpty(): Boolean =
    appSession?.currentAccountListNew?.blockingFirst()?.isEmpty() ?: false

  /**
   * This takes the first list only, so Single.fromObservable sees at most one emission. If the
   * source completes empty, it errors.
   */
  override val accounts: Single<List<AccountListData>> get() = appSession
      ?.currentAccountListNew
      ?.take(1)
      ?.map {
        mutableListOf<AccountListData>().apply {
          it.forEach {
            // WIRELESS_PREPAID accounts are dropped and the order is kept: three accounts with one
            // prepaid give a list of two.
            if (it.accountEntity.accountTypeNumber != AccountsList.AccountTypeNumber.WIRELESS_PREPAID) {
              add(it)
            }
          }
        }.toList()
      }
      ?.let { Single.fromObservable(it) }
      ?: UtilityHelpers.errorSingle("error(...)")

  override fun getVisitorInfoForURL(url: String): Single<String> =
      omnitureFacade?.getVisitorInfoForURL(url) ?: UtilityHelpers.errorSingle("error(...)")

  /**
   * Afterwards, methods that use these six fields return error values, or false for the two
   * Boolean checks, so call this only when the presenter is finished with the interactor.
   */
  override fun cleanUp() {
    appSession = null
    sessionFacade = null
    loginApi = null
    loadingHandler = null
    preferencesFacade = null
    omnitureFacade = null
  }
}
