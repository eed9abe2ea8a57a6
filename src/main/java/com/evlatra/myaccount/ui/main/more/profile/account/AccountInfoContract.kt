/*
 * Defines the view, presenter, interactor and router roles of the account information screen on
 * top of the platform's base VIPER contracts. The interactor hands back RxJava Single, Observable
 * and Completable streams for authorization, tokens, contact data, billing and session removal.
 * The router handles browser authentication, error and session dialogs, web pages and the splash
 * page.
 */
package com.evlatra.myaccount.ui.main.more.profile.account

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import net.openid.appauth.AuthorizationRequest
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.contact.response.ContactResponse
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.adapter.AdapterViewState

interface AccountInfoContract {

  interface View {
    fun clearView()

    /**
     * Replaces the displayed content with adapter view states built by the presenter.
     */
    fun showViewStates(viewStates: List<AdapterViewState>)
  }

  interface Presenter : BaseContract.Presenter {

    fun onEditContactBillingConfirmed()

    fun onEditLoginConfirmed()

    fun onEditProfileRequested(action: String)

    fun onRemoveProfileConfirmed()

    fun onRemoveProfileRequested()

    fun onSessionExpiredRequested()
  }

  interface Interactor : BaseContract.Interactor {

    /**
     * Wraps the pre-auth content and the authorization, token and callback URIs into an AppAuth
     * AuthorizationRequest, delivered once as a Single.
     */
    fun createAuthRequest(
      content: Content,
      authEndPoint: Uri,
      tokenEndPoint: Uri,
      callBack: Uri,
      isLoginRequired: Boolean
    ): Single<AuthorizationRequest>

    /**
     * Derives five string values from the session data and emits them together as a single Tuple5.
     */
    fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>>

    /**
     * Each emission bundles account data, billing details and brand session data as one Triple, so
     * consumers get them together.
     */
    fun getAccountAndBillingDetails(): Observable<Triple<AccountData, AccountBillingDetailsResponse, BrandSessionData>>

    fun getContactData(sessionData: SessionData, accountEntity: AccountEntity): Single<ContactResponse>

    fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse>

    fun getOnPreAuthApiRequested(): Single<PreAuthResponse>

    fun getSmsNotificationResponse(): Observable<SmsNotificationResponse>

    fun getSsoLink(url: String): Single<String>

    fun getVisitorInfoForURL(url: String): Single<String>

    fun isCtnAuth(): Single<Boolean>

    /**
     * Completable: callers learn only whether the refresh succeeded or failed, not any data.
     */
    fun refreshCache(): Completable

    /**
     * Also a Completable, so completion is the only signal that the session was removed.
     */
    fun removeSession(): Completable
  }

  interface Router : BaseContract.Router {

    /**
     * Takes a ready AuthorizationRequest plus a nullable id token, a language and a CTN flag.
     */
    fun goToChromeTabForAuth(
      authRequest: AuthorizationRequest,
      isLogin: Boolean,
      idToken: String?,
      language: String,
      isCtn: Boolean
    )

    /**
     * Title and message are passed as Int values rather than text.
     */
    fun openApiErrorDialog(title: Int, message: Int)

    fun openGoToFidoRemoveProfileDialog()

    fun openGoToFidoWebDialog(action: String)

    fun openSessionExpiredDialog()

    fun openSplashPage()

    fun openWebPage(url: String)
  }
}
