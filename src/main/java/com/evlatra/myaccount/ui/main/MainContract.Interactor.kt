package com.evlatra.myaccount.ui.main

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import net.openid.appauth.AuthorizationRequest

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.utils.Tuple5
import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

/**
 * Groups the interactor, tab view, presenter, router and view contracts for the main screen.
 */
interface MainContract {

    interface Interactor : BaseContract.Interactor {

        /**
         * Feeds the count that View.updateAppBadger receives.
         */
        fun getUnreadMessagesCount(): Observable<Int>

        fun refreshInboxCampaigns(): Completable

        /**
         * Logs out the current user
         *
         * @return [LogoutResponse]
         */
        fun logout(): Single<LogoutResponse>?

        /**
         * Clears the session data
         */
        fun clearSessionData(): Completable

        /**
         * Separate from clearSessionData; both only signal completion, so callers chain on finish
         * rather than on a value.
         */
        fun destroySessionData(): Completable

        fun clearHandler()

        fun clearPinData(): Completable

        /**
         * Exchanges the authN token for an IdTokenResponse.
         */
        fun getEasTokensFromAuthTokens(
            authN: String
        ): Single<IdTokenResponse>

        /**
         * @return The login response holding the customer's accounts
         */
        fun accountsListResponse(
            authN: String,
            authZ: String,
            guid: String
        ): Single<LoginResponse>

        /**
         * Outcome is returned as a nullable value/error pair. Callers must inspect the Throwable
         * half, not only the Single's error path. accountTypeNumber and accountListData may be
         * null.
         */
        fun getAccountDetailsAndContactApi(
            authN: String,
            authZ: String,
            alias: String,
            accountTypeNumber: AccountsList.AccountTypeNumber?,
            accountListData: AccountListParcelable?
        ): Single<Pair<NewProfileResponse?, Throwable?>>

        /**
         * Selects given account by account number
         *
         * @param accountNumber given account number
         *
         * @return [Completable] The action of selecting an account
         */
        fun selectAccountByAccountNumber(accountNumber: String): Completable

        /**
         * Retrieves the current account list data
         *
         * @return [AccountListData]
         */
        fun getCurrentAccountListData(): Single<AccountListData>

        /**
         * @return A [PreAuthResponse]
         */
        fun getOnPreAuthApiRequested(): Single<PreAuthResponse>

        /**
         * Builds the EAS authorization request
         *
         * @param content Access token config data from the pre-auth response
         * @param authEndPoint Authorization endpoint
         * @param tokenEndPoint Token endpoint
         * @param callBack Browser callback Url
         * @param isLoginRequired Whether a login is required
         * @return [AuthorizationRequest]
         */
        fun createAuthRequest(
            content: Content,
            authEndPoint: Uri,
            tokenEndPoint: Uri,
            callBack: Uri,
            isLoginRequired: Boolean
        ): Single<AuthorizationRequest>

        /**
         * @param request The token request
         *
         * @return EAS tokens
         */
        fun getEasTokens(request: SubmitTokenRequest): Single<TokenResponse>

        /**
         * Stream of the current account. MainDeeplinkStep takes only its first emission.
         */
        fun getCurrentAccount(): Observable<AccountData>

        /**
         * Stream of every account's list data.
         */
        fun getAllAccounts(): Observable<List<AccountListData>>

        /**
         * Returns current subscription
         *
         * @return [SubscriptionEntity]
         */
        fun getCurrentSubscription(): Observable<SubscriptionEntity>

        /**
         * Completes once the tokens from sessionData are handled; emits no value.
         */
        fun encryptTokens(
            sessionData: SessionData,
        ): Completable



        /**
         * Yields five strings as a Tuple5. Each position's meaning is set by the implementation,
         * so callers must unpack in that same order.
         */
        fun decryptTokens(
            sessionData: SessionData,
        ): Single<Tuple5<String, String, String, String, String>>
    }

    /**
     * A helper interface to work with the main tabs
     */
    interface MainTabView {

        /**
         * Marks the given tab as selected
         *
         * @param index Current tab index
         */
        fun setTabSelected(index: Int)

        /**
         * Callback for when the usage tab becomes the selected one.
         */
        fun onUsageTabSelected()

        /**
         * Updates the enabled/disabled state of the given tab
         *
         * @param index Index of the tab to be updated
         * @param enabled Current enabled/disabled state of the tab
         */
        fun setTabEnabled(index: Int, enabled: Boolean)

        /**
         * query defaults to an empty string when the page is opened with no query.
         */
        fun openSupportVAPage(query: String = "")

        fun selectBillingTabFromOfferCentral(
            billingOfferTypes: BillingOfferTypes,
            appsource: String
        )

        /**
         * Tab indices passed to setTabSelected and setTabEnabled. MAIN_LOGIN_TAB and MAIN_MORE_TAB
         * share index 5, so comparing an index with either one matches both.
         */
        companion object {
            val MAIN_USAGE_TAB = 0
            val MAIN_BILLING_TAB = 1
            val MAIN_OFFERS_TAB = 2
            val MAIN_SHOP_TAB = 3
            val MAIN_SUPPORT_TAB = 4
            val MAIN_LOGIN_TAB = 5
            val MAIN_MORE_TAB = 5

        }
    }

    /**
     * A contract describing a Presenter of the MainActivity
     */
    interface Presenter : BaseContract.Presenter {

        /**
         * Invoked to cause opening of the main usage page
         */
        fun onUsagePageRequested(forced: Boolean = false)

        /**
         * Invoked to cause opening of the main billing page
         */
        fun onBillingPageRequested(forced: Boolean = false)

        /**
         * Overload that carries the offer type and source into the billing tab. The boolean
         * overload has no such data.
         */
        fun onBillingPageRequested(
            billingOfferTypes: BillingOfferTypes,
            appsource: String
        )

        /**
         * Invoked to cause opening of the main offers page
         */
        fun onOfferPageRequested()

        /**
         * Invoked to cause opening of the main shop page
         */
        fun onShopPageRequested()

        /**
         * Invoked to cause opening of the main support page
         */
        fun onSupportPageRequested()

        /**
         * Invoked to cause opening of the more page
         */
        fun onMorePageRequested(forced: Boolean = false)

        /**
         * Invoked to cause opening of the main inbox page
         */
        fun onInboxPageRequested()

        /**
         * Invoked to cause logging out of the current user
         */
        fun onLogoutRequested()

        /**
         * Invoked when data refresh is required
         *
         * @param errorCode The error code string
         */
        fun onRefreshRequested(errorCode: String?)

        /**
         * MainDeeplinkStep passes an empty map when the EAS step has no extras.
         */
        fun performRefreshFromDeepLinkSteps(map: Map<String, String>)

        /**
         * Invoked to cause opening deeplink url
         */
        fun onDeeplinkRequested(path: String)

        /**
         * Invoked to perform Eas login
         */
        fun onEasLoginPageRequested()

        /**
         * Invoked to perform navigation to VA page
         */
        fun openSupportVAPage(query: String)

        /**
         * Navigates to the usage view
         */
        fun gotToUsage()
    }

    /**
     * A contract describing a Router of the MainActivity
     */
    interface Router : BaseContract.Router {

        /**
         * Opens the splash page.
         */
        fun openSplashPage()

        /**
         * Opens page with Usage page view
         */
        fun goToUsagePage()

        /**
         * Opens page with Billing page view
         */
        fun goToBillingPage()

        /**
         * Billing navigation that forwards the offer type and source from offer central.
         */
        fun goToBillingPageFromOffers(
            billingOfferTypes: BillingOfferTypes,
            appsource: String
        )

        /**
         * Opens page with Shop page view
         */
        fun goToShopPage()

        /**
         * Opens page with Support page view
         */
        fun goToSupportPage()

        /**
         * Opens the older support page, as opposed to goToSupportPage.
         */
        fun goToOldSupportPage()

        /**
         * Opens the VA flow
         */
        fun openSupportVAPage(query: String)

        /**
         * Opens page with More page view
         */
        fun goToMorePage()

        /**
         * Opens page with Inbox page view
         */
        fun goToInboxPage()

        /**
         * Navigates to the given deeplink path.
         */
        fun goToDeeplink(path: String)

        /**
         * Opens the data collection screen
         */
        fun goToDataCollectionPage()

        /**
         * Opens the new offer page screen
         *
         */
        fun goToOfferCentralPage()

        /**
         * Opens the eas login page screen
         *
         */
        fun goToEasLoginPage()

        /**
         * Opens the eas authorization request in a chrome tab
         *
         */
        fun goToChromeTabForAuth(
            authRequest: AuthorizationRequest,
            isLogin: Boolean,
            idToken: String,
            language: String,
            isCtn: Boolean
        )
    }

    /**
     * A contract describing a View of the MainActivity
     */
    interface View {

        /**
         * Shows the generic error dialog, which takes no parameters.
         */
        fun openGenericErrorDialog()

        /**
         * title, message and positiveButtonString are integer resource references.
         * positiveButtonString defaults to -1 when none is passed.
         */
        fun openApiErrorDialog(
            title: Int,
            message: Int,
            positiveButtonString: Int = -1
        )

        /**
         * Sets the launcher badge to count.
         */
        fun updateAppBadger(count: Int)

        /**
         * Clears the launcher badge.
         */
        fun removeAppBadger()

    }
}
