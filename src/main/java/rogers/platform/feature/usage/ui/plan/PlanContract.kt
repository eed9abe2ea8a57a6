/*
 * Groups the interfaces one plan screen is split into, plus the reasons it asks for login. View
 * receives finished List<AdapterViewState> rows and requests to open children. Presenter declares
 * one method per user action or dialog confirmation. Interactor supplies data as RxJava Single,
 * Observable and Completable values plus three plain Boolean flags. Router declares the navigation
 * and dialog targets, and PresenterDelegate hands over URLs and Intents. Router's login methods
 * and Presenter's confirmation callbacks both accept LoginReason, so one value can name a login
 * flow on both sides.
 */
package rogers.platform.feature.usage.ui.plan

import android.content.Intent
import androidx.annotation.IdRes
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.dialog.AlertDialogFragment

interface PlanContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun openChildRequested(@IdRes id: Int, enableFallback: Boolean = false, withAnalytics: Boolean = true)

        fun clearView()

        fun showDeviceDetails(deviceDetails: DeviceDetailsResponse)

    }

    interface Router: BaseContract.Router {

        fun goToLoginPage(reason: LoginReason)

        fun showLoginRequiredDialog(reason: LoginReason)

        /**
         * This overload takes a nullable action string instead of a LoginReason; a bare null
         * argument can only match this String? form.
         */
        fun showLoginRequiredDialog(action: String?)

        fun goToPlanDetailsPage()

        fun goToUsageOverviewPage()

        fun goToComparePlansPage()

        fun goToPpcPage(deviceDetails: DeviceDetailsResponse)

        fun goToTelephoneNumberChangePage(isError: Boolean = false)

        fun openNetworkErrorDialog()

        fun openSessionExpiredErrorDialog()

        fun goToSetUpAutoPaymentScreen()

        fun goToEasLoginPage(reason: LoginReason)

        fun goToFeedbackSurveyPage(ppcOrderResult: PpcOrderResult?)

        fun goToSuspendedServiceResultPage()

        fun openTelephoneNumberExceedDialog()

        fun openGoWebPageDialog(action: String)

        fun openWebPage(url: String)

        fun openSplashPage()

        fun openConvergeInternetPagePage()

        fun goToManageAddonPage(isActiveAddOn: Boolean, selectedActiveAddons: Int, planCode: String, deviceCode: String, selectedAddOn: AddOnDetail?)

        fun goToEasLoginPageActiveAddOns(reason: LoginReason, position: Int)

        /**
         * Unlike showLoginRequiredDialog(reason), this variant also carries an item position
         * alongside the reason.
         */
        fun showLoginRequiredDialogForActiveAddOns(reason: LoginReason, position: Int)

        fun openGenericTVMErrorDialog()
    }

    interface Presenter: BaseContract.Presenter {

        fun onMultilineComparePlansPressed(@IdRes id: Int)

        fun openComparePlansRequested(enableFallback: Boolean, withAnalytics: Boolean)

        fun onInternetPromoPressed()

        fun onSessionExpiredConfirmed()

        fun openPlanDetailsRequested()

        fun openTelephoneNumberChangeRequested()

        fun openPlanPpcTabviewConfirmed()

        fun openTravelRequested()

        fun openTravelConfirmed()

        fun openWebChangePlanRequested()

        fun openWebChangePlanConfirmed()

        fun openWebCancelPlanConfirmed()

        fun openFeedbackSurveyRequested(ppcOrderResult: PpcOrderResult?)

        fun openSuspendedServicePage()

        fun openPpcScreen(deviceDetailsVal: DeviceDetailsResponse?)

        fun clearDisposables()

        fun openSetUpAutoPaymentScreen()

        fun startManageAddOnDeepLink()

        fun onLoginConfirmedRequested(reason: LoginReason)

        fun onPpcTabviewPressed(@IdRes id: Int)

        fun openAddonScreen()

        fun openSelectedActiveAddonScreen(position: Int)

        /**
         * Unlike onLoginConfirmedRequested, this receives the AlertDialogFragment.DialogResult
         * along with the reason, so the implementation can branch on the dialog's outcome.
         */
        fun onLoginConfirmedRequestedSelectedActiveAddOns(reason: LoginReason, result: AlertDialogFragment.DialogResult)

        fun trackPlanPageEvent()
    }

    interface Interactor: BaseContract.Interactor {

        /**
         * planDetailsSingle yields one value or an error, while planDetailsObservable may emit
         * several times, so the Observable form can deliver later updates after the first load.
         */
        val planDetailsSingle: Single<PlanDetails>

        val planDetailsObservable: Observable<PlanDetails>

        /**
         * As a Completable it carries no value, so the result is read only from whether it
         * completes or errors.
         */
        val isNetworkAvailable: Completable

        val currentSubscription: Observable<SubscriptionEntity>

        val isInternetPromoEligible: Observable<Boolean>

        val customerName: Single<String>

        val deviceProtectionDetails: Observable<DeviceProtectionDetails>

        fun easLogout(): Single<LogoutResponse>

        val currentTopUps: Single<TopUpLists>

        fun getVisitorInfoForURL(url: String): Single<String>

        val changeNumberEligibility: Observable<Boolean>

        /**
         * This member and isRogersBrand and isJanrainAuth are plain Booleans read synchronously,
         * unlike the Rx-typed members, so reading them needs no subscription.
         */
        val isShowSTMCancelPlan: Boolean

        val isSMBAccount: Single<Boolean>

        val upgradeSummaryDetails: Single<PlanUpgradeSummary>

        fun getSsoLink(targetUrl: String): Single<String>

        val isRogersBrand: Boolean

        val activeAddons: Observable<List<ActiveAddOns.AddOns>>

        val isPpcOfferViewed: Observable<Boolean>

        val deviceDetails: Single<DeviceDetailsResponse>

        val isEligibleForManageAddon: Observable<Boolean>

        val isJanrainAuth: Boolean
    }

    interface PresenterDelegate {

        val travelPortalUrl: String

        val travelPortalBusinessUrl: String

        /**
         * Both Intents are nullable, so callers must handle a delegate that cannot supply one.
         */
        val ppcIntent: Intent?

        val convergedInternetIntent: Intent?
    }

    /**
     * Each constant overrides the abstract activityRequestCode with its own fixed value. The four
     * values are distinct, so a returned code matches at most one reason. A new constant must
     * override it too, or the enum will not compile.
     */
    enum class LoginReason {
        VIEW_MULTILINE_TVM {
            override val activityRequestCode: Int
                get() = 10003
        },
        VIEW_PPC_TABVIEW {
            override val activityRequestCode: Int
                get() = 10005
        },
        MANAGE_ADDON {
            override val activityRequestCode: Int
                get() = 10457
        },
        SELECTED_ACTIVE_ADDON {
            override val activityRequestCode: Int
                get() = 10458
        };

        abstract val activityRequestCode: Int

    }
}
