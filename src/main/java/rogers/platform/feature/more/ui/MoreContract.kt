/*
 * Declares the VIPER contracts for the More screen. The View shows adapter view states, the
 * Presenter receives navigation, login and logout requests, and the Interactor exposes account and
 * auth state as RxJava types. The Router opens pages and dialogs. PresenterDelegate holds the
 * app-specific pieces the presenter relies on, such as fragments, intents, logout calls,
 * eligibility checks and deep link handling. LoginReason travels with the login-required dialog,
 * the login page and the login callbacks.
 */
package rogers.platform.feature.more.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.view.adapter.AdapterViewState

object MoreContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun setBadgeFragment()
    }

    interface Presenter : BaseContract.Presenter {

        fun onOpenFeatureManager()

        fun onOpenWhatsNewPageRequested()

        fun onOpenDataBytesHistoryPageRequested()

        fun onOpenTermsAndConditionsPageRequested()

        fun onOpenProfileAndSettingsPageRequested()

        fun onOpenFaqPageRequested()

        fun onOpenSubscriptionRequested()

        fun onOpenContactAndBillingPageRequested()

        fun onOpenOrderTrackingPageRequested()

        fun onOpenInboxPageRequested()

        /**
         * onLoginSuccessful and onLoginConfirmedRequested take the same LoginReason that
         * Router.goToEasLoginPage and showLoginRequiredDialog carry.
         */
        fun onLoginSuccessful(reason: LoginReason)

        fun onSessionExpiredRequested()

        fun onLoginConfirmedRequested(reason: LoginReason)

        fun onLogoutRequested()

        val appVersionStyle: Int

        val appVersion: String

        val logoutStyle: Int

        val logoutImage: Int

        val logoutTitle: String
    }

    /**
     * Most goTo members return a Fragment or Intent for the caller to show. goToOnboardingActivity
     * is the exception: it takes the Activity and returns nothing. Eligibility checks come back as
     * Single<Boolean>, except isEligibleForOrderTracking, which returns a plain Boolean.
     */
    interface PresenterDelegate {
        fun isEligibleForFAQ(): Single<Boolean>

        fun easLogout(): Completable

        fun ctnLogout(): Completable

        fun getDataBytesAnalyticsProvider()

        fun goToFAQFragment(): Fragment

        fun goToTermsAndConditionsFragment(): Fragment

        fun openBottomSelectionSheet()

        fun goToSplashIntent(): Intent

        fun goToInboxFragment(): Fragment

        fun isEligibleForPacmanOffer(): Single<Boolean>

        fun goToFeatureManagerFragment(): Fragment

        val loginIntent: Intent

        fun goToContactAndBillingFragment(): Fragment

        fun goToOrderTrackingPage(): Fragment

        fun isEligibleForOrderTracking(): Boolean

        fun goToOnboardingActivity(activity: Activity)

        fun hasWhatsNew(): Single<Boolean>

        fun gotToDatabytesHistoryPage(): Fragment

        /**
         * MoreDeeplinkStep calls this as its fallback for any next step other than the profile and
         * order-tracking steps, passing the screen's MoreFragment.
         */
        fun handleDeeplinkStep(deepLinkHandler: DeeplinkHandler, fragment: MoreFragment)

        fun openSubscriptionsWebPage(deeplinkHandler: DeeplinkHandler)

        val buildVersionCode: Int

        val buildVersionName: String

        val moreBuildVersionTextStyle: Int

        val moreLogoutTextStyle: Int

        val currentCTN: String

        val logoutImageResource: Int

        val displayName: String

        val dataBytesFacade: Single<Boolean>

        val datayBytesCache: Completable

        fun checkMultiAccounts(): Boolean

        fun checkForQaBuild(): Boolean

        /**
         * Called once a logout has completed, before the splash page opens: the app drops the stored
         * sign-in tokens.
         */
        fun onInvalidateLogin()
    }

    /**
     * isCtnAuth gives the CTN auth state as a Single, while checkCtnAuth returns it directly as a
     * Boolean. PresenterDelegate declares easLogout and ctnLogout with the same Completable
     * signatures.
     */
    interface Interactor : BaseContract.Interactor {
        fun refreshCache(): Completable
        fun isJanrainAuth(): Boolean
        fun isSubscriberAccount(): Observable<Boolean>
        fun isCtnAuth(): Single<Boolean>
        fun checkCtnAuth(): Boolean
        fun removeSession(): Completable
        val currentAccount: Single<AccountEntity>
        fun easLogout(): Completable
        fun ctnLogout(): Completable
    }

    /**
     * Every Router method returns nothing. Only goToEasLoginPage and showLoginRequiredDialog take
     * a LoginReason, and the dialog's may be null.
     */
    interface Router : BaseContract.Router {
        fun openSelectorDialog()
        fun openFeatureManagerPage()
        fun openSubscriptionsWebPage()
        fun openWhatsNewPage()
        fun openTermsAndConditionsPage()
        fun openInboxPage()
        fun openFaqPage()
        fun openProfilePage()
        fun openContactAndBillingPage()
        fun openDataBytesHistoryPage()
        fun openOrderTrackingPage()
        fun goToEasLoginPage(reason: LoginReason)
        fun openSplashPage()
        fun openSessionExpiredDialog()
        fun showLoginRequiredDialog(action: LoginReason?)
        fun openShowGenericErrorDialog()
    }

    /**
     * Each reason overrides activityRequestCode, and both entries use 455.
     */
    enum class LoginReason {
        VIEW_ORDER_TRACKING {
            override val activityRequestCode: Int = 455
        },
        VIEW_SUBSCRIPTIONS {
            override val activityRequestCode: Int = 455
        };

        abstract val activityRequestCode: Int
    }
}
