/*
 * Defines the login screen's contracts: a parcelable wrapper around an account-list entry plus
 * view, presenter, interactor and router interfaces. Presenter methods are entry points for user
 * actions, Interactor methods do data, token and session work as RxJava Single or Completable
 * results, Router methods open dialogs, web pages and other screens, and View methods change what
 * is shown. AccountNumber wraps the AccountListParcelable that Presenter.onSelectAccountRequested
 * takes, and Router.openAccountSelectorDialog receives a list of such wrappers next to the account
 * names.
 */
package com.evlatra.myaccount.ui.login.login

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import net.openid.appauth.AuthorizationRequest
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

/**
 * Interfaces of the login screen's MVP architecture.
 */
interface LoginContract {

    /**
     * Data class, so equality and hashCode follow the wrapped AccountListParcelable.
     */
    data class AccountNumber( val accountListData: AccountListParcelable) : Parcelable{
        /**
         * Reads the field back using this class's loader; the !! throws NullPointerException if
         * the parcel holds null there.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable(AccountNumber::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the one field in the position the parcel constructor reads it, so both must
            // change together.
            parcel.writeParcelable(accountListData, flags)
        }

        override fun describeContents(): Int {
            // Zero: no file descriptors in the written data.
            return 0
        }

        /**
         * The named companion compiles to a static CREATOR field, which Android looks up by that
         * name to recreate instances.
         */
        companion object CREATOR : Parcelable.Creator<AccountNumber> {
            override fun createFromParcel(parcel: Parcel): AccountNumber {
                return AccountNumber(parcel)
            }

            override fun newArray(size: Int): Array<AccountNumber?> {
                // Slots start null; the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Display actions the login screen exposes.
     */
    interface View {
        fun clearView()
        fun openEasLogin()
        fun setEASLandingPageLayout(isEasOn: Boolean)
        fun setShowNoAccountsLinkedDialog()
        fun triggeredLogin()
        /**
         * Error code, description and URI come as three separate strings.
         */
        fun handleAuthorizationException( errorCode : String,  description : String,  error_uri : String)
        /**
         * The token arrives as the Single's only value, or the call fails through its error.
         */
        fun getCaptchaToken(url: String): Single<String>
        fun viewEasLoginOptions(isVisible: Boolean)
        fun toggleWebview(isVisible: Boolean)
    }

    interface Presenter : BaseContract.Presenter {
        fun openRegisterProfileWebPage()
        fun onCtnAuthConfirmed()
        fun onCancelRequest()
        fun dismissLogin(code: Int)
        fun resetDeeplink()
        fun analyticsLoginLandingCapture()
        fun analyticsSignInCapture()
        fun showNoAccountsLinkedDialog()
        fun showEasAccountSuspendedErrorDialog()

        fun sendAccountSuspendedEvent( errorCode : String,  description : String,  error_uri : String)

        fun showSomethingWentWrongDialog()
        fun showEasSessionExpireErrorDialog( errorCode : String,  description : String,  error_uri : String)

        fun showGeneralErrorDialog()
        fun showEasDemoMode()
        fun showMaxInvalidAttemptsDialog()
        fun onPreAuthApiRequested(idToken: String, dismissForCtn: Boolean)
        /**
         * Calls that omit setupNewNumber pass false; Kotlin applies interface defaults, and
         * overriding members cannot redeclare them.
         */
        fun onEasGuestSignInRequested( setupNewNumber: Boolean = false)
        /**
         * Takes the value inside an AccountNumber, not the wrapper.
         */
        fun onSelectAccountRequested(accountListData: AccountListParcelable)
        fun onEasForgotUsernamePageRequested()
        fun onEasErrorsConfirmed()
        fun onFidoWebPageConfirmed()
        fun onEasRegisterRequested()
    }

    /**
     * Apart from the two Boolean getters, every member yields a Single, emitting one value or an
     * error, or a Completable, signalling only completion or an error.
     */
    interface Interactor : BaseContract.Interactor {
        fun createAuthRequest(content: Content, authEndPoint: Uri, tokenEndPoint: Uri, callBack: Uri, isLoginRequired: Boolean): Single<AuthorizationRequest>
        /**
         * The five results come back together as one Tuple5 of strings.
         */
        fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>>
        /**
         * Failure can show up either as the Single's error or as the nullable Throwable paired
         * with the profile.
         */
        fun getAccountDetailsAndContactData(authN: String, authZ: String, alias: String,accountTypeNumber: AccountsList.AccountTypeNumber, accountListData: AccountListParcelable): Single<Pair<NewProfileResponse, Throwable?>>
        fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse>
        fun getEasTokens(request: SubmitTokenRequest) : Single<TokenResponse>
        fun getVisitorInfoForURL(url: String): Single<String>
        fun encryptTokens(sessionData: SessionData): Completable
        fun easLogout(): Completable
        fun demoTokens(sessionData: SessionData): Completable
        fun destroyEasCtnSession(): Completable
        fun destroySessionData(): Completable
        fun destroyTokens(): Completable
        fun setSessionData(sessionData: SessionData): Completable
        fun selectAccountByAccountNumber(accountNumber: String): Single<Boolean>
        fun isAccountListEmpty(): Boolean
        fun selectCtnAuthenticatedAccount(): Single<Boolean>
        fun accountsListResponse(authN: String, authZ: String, guid: String) : Single<LoginResponse>
        fun getIsCtnAuthenticated(): Single<Boolean>
        fun getIsCtnRequested(): Boolean
        val currentAccount : Single<AccountListData>
        val accounts : Single<List<AccountListData>>
        val currentAccountDetails : Single<AccountData>
        val onPreAuthApiRequested :Single<PreAuthResponse>
        val currentCtn : Single<String?>
    }

    interface Router : BaseContract.Router {
        fun openPrepaidAccountNotSupportedDialog()
        fun openAccountLockedDialog()
        fun openInvalidLoginDialog()
        /**
         * Callers that omit positiveButtonString pass -1.
         */
        fun openApiErrorDialog(title: Int, message: Int, positiveButtonString: Int = -1)
        fun openEasErrorDialog()
        fun openEasSessionExpireDialog()
        fun goToChromeTabForAuth(authRequest: AuthorizationRequest, isLogin: Boolean, idToken: String, language: String, isCtn: Boolean)
        fun dismissEasLogin()
        fun showNoAccountsLinkedDialog()
        fun openNoAccountLinkedDialog()
        fun openEasSignInErrorDialog()
        fun openEasAccountSuspendedDialog()
        fun openGenericErrorDialog()
        fun openShowSomethingWentWrongDialog()
        fun openAccountSelectorDialog(accountNames: List<String>, accountListParcel: List<AccountNumber>)
        fun goToWebPage(url: String)
        fun openCtnAuthDialog()
        fun exit(code: Int)
        /**
         * data may be null, giving a result code with no payload.
         */
        fun finishWithResult(resultCode: Int, data: Intent?)
        fun goBack()
        fun goToUsagePage()
        fun goToSendPin()
    }
}
