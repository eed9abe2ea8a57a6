package rogers.platform.feature.usage.ui.overview.overview

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState

/**
 * Groups the View, Presenter, PresenterDelegate and Interactor roles for the usage overview
 * screen.
 */
interface UsageOverviewContract {
    interface View {

        /**
         * Display the contents of the request list of [AdapterViewState]
         *
         * @param viewStates views to display
         */
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun removeFiveGhiBanner(id: Int)

        fun removeCallOutMessage(id: Int)

        /**
         * Callers that omit the optional arguments get no fallback and analytics on. They must
         * pass withAnalytics = false to skip tracking.
         */
        fun openChildRequested(@IdRes id: Int, enableFallback: Boolean = false, withAnalytics: Boolean = true)

        fun clearView()

        fun showUsageBackground(isOverage: Boolean)
    }

    interface Presenter : BaseContract.Presenter {

        fun clearDisposables()

        fun onViewDetailsRequested()

        fun onDismissAndAddDataClicked(isOverage: Boolean)


        fun onDismissClicked(isOverage: Boolean)

        fun onDismissFiveGhiBannerClicked(fiveGHIType: String)

        /**
         * By default this is not a deeplink and no routing object is given. addDataRouting is
         * untyped, so callers and the implementation must agree on what is passed.
         */
        fun onAddDataRequested(deeplink: Boolean = false, addDataRouting: Any? = null)

        fun onManageSuspensionRequested()

        fun onAddLineRequested()

        fun onAddLineOwnDeviceUrlRequested()

        fun onAddLineOwnDeviceTabviewRequested()

        fun onAddLineNewDeviceUrlRequested()

        fun onAddLineNewDeviceTabviewRequested()

        fun onLoginConfirmedRequested(reason: LoginReason)

        fun onLoginSuccessfulForDataOverage()

        fun onLoginSuccessfulForMultilineTvm()

        fun onLoginSuccessfulForManageSuspension()

        fun onLoginSuccessfulForAppleNPI()


        fun getDetailsFiveGHIBannerClicked(fiveGHIType: String)

        fun onShawBannerPressed(url: String)


        fun onUnlimitedPlanViewDetailsClicked()

        fun onAutoPayBannerPressed()

        fun onGenericBannerPressed()

        fun onTalkAndTextViewDetailsClicked()

        fun onOpenPPCBuyFlow()

        fun onOpenNpiRequested()

        fun onInternetPromoPressed()

        fun onSatelliteBannerPressed()

        fun onCarouselItemPositionChanged(id: Int, item: CarouselViewState.Item, position: String)

        fun trackUsagePageEvent()

        fun markLastTemporarySuspensionBannerDismissed()

        fun onOverageDetailsRequested()

        fun onOverageDetailsRequiresLogin()

        fun onFinalCleanupRequested()

        fun onSessionExpired()

        fun onSessionExpiredConfirmed()

        fun onStreamSaverDecommissionDialog()
    }

    /**
     * Supplies the pieces the presenter cannot build itself. Observable members may emit more than
     * once, so subscribers should expect updates.
     */
    interface PresenterDelegate {
        fun iconOverride(): Observable<Int>

        fun dataOverrideViewStates(): Observable<List<AdapterViewState>>

        fun featureBannerViewStates(): Observable<List<AdapterViewState>>

        /**
         * Unlike its neighbours, this returns a list synchronously instead of a stream.
         */
        fun feature5GHIBannerViewStates(): List<FiveGHIViewState>

        /**
         * This is the observed form. isJanrainAuth below answers once, synchronously.
         */
        fun isJanrainAuthActive(): Observable<Boolean>

        fun beforeDefaultViewStates(): Observable<List<AdapterViewState>>

        fun afterDefaultViewStates(): Observable<List<AdapterViewState>>

        /**
         * Get the [Intent] used to open the Login feature
         *
         * @return an [Intent] to open the Login feature
         */
        fun getLoginIntent(): Intent?

        /**
         * Get the [Intent] used to open the ConvergedInternet feature
         *
         * @return an [Intent] to open the ConvergedInternet feature
         */
        fun getConvergedInternetIntent(): Intent

        /**
         * Get the [Intent] used to open the PPC feature
         *
         * @return an [Intent] to open the PPC feature
         */
        fun getPPCIntent(): Intent

        /**
         * Get the [Intent] used to open the Splash feature
         *
         * @return an [Intent] to open the Splash feature
         */
        fun getSplashIntent(): Intent?

        /**
         * Inspect the data provided by [Intent] to determine whether the CTN is listed or
         * unlisted on the current account.
         *
         * @param intent the [Intent] returned by the Login feature
         *
         * @return true if the CTN is unlisted, false if it is listed
         */
        fun isCtnNotListedResultDataCode(intent: Intent?): Boolean

        /**
         * Get the result code that indicates that the Login feature exits successfully
         *
         * @return the result code
         */
        fun getLoginSuccessResultCode(): Int

        /**
         * Determine whether the account is single line auth
         *
         * @return true if the account is single line auth, false if it is not
         */
        fun isCtnAuth(): Single<Boolean>

        /**
         * Determine whether the account is Janrain auth
         *
         * @return true if the account is Janrain auth, false if it is not
         */
        fun isJanrainAuth(): Boolean

        /**
         * Get the current wireless account count
         *
         * @return the wireless account count
         */
        fun getWirelessAccountCount(): Observable<Int>

        /**
         * Determine whether the account is eligible for NPI
         *
         * @return true if the account is is eligible for NPI, false if it is not
         */
        fun isEligibleForNPI(): Observable<Boolean>

        /**
         * This is an Observable, so the filtered list can be re-emitted when the underlying usage
         * changes.
         */
        fun getFilteredFdmUsage(): Observable<List<AdapterViewState>>

        /**
         * Determine whether the account is eligible to add-a-line
         *
         * @return true if the account is is eligible for add-a-line, false if it is not
         */
        fun isEligibleForAddLine(): Observable<Boolean>

        /**
         * The Interactor also declares removeSession. The two are separate contract members, and
         * implementations may differ.
         */
        fun removeSession(): Completable

        /**
         * Both strings are passed straight to the delegate, which builds the form fragment for
         * that banner type.
         */
        fun getFiveGhiFormFragment(appSource: String, fiveGHIType: String): Fragment
    }

    /**
     * Data access for the overview. Observable members track changes, while Single members answer
     * one request.
     */
    /** The router of this screen: its routes are declared in UsageOverviewContractRouter. */
    interface Router : UsageOverviewContractRouter

    interface Interactor : BaseContract.Interactor {

        /**
         * Observe changes to the usage info
         *
         * @return observable which emits when changes to usageInfo are detected
         */
        fun getUsagePayload(): Observable<UsagePayload>

        /**
         * Observe changes to isCtnAuth and isNonShareInfinite
         *
         * @return observable which contains a pair of booleans
         */
        fun isCtnAuthAndIsNonShareInfinite(): Observable<Pair<Boolean, Boolean>>

        /**
         * Unlike the observed usage streams, this yields one value and then completes.
         */
        fun getPlanDetails(): Single<PlanDetails>

        fun getSubscriptonIndicatorDetailsList(): Observable<SubscriptionIndicatorList>

        fun setFiveGHIBannerFlag(flag: Boolean)

        /**
         * clear session
         */
        fun removeSession(): Completable
        /**
         * These can emit again, so consumers should not assume a fixed subscription or account.
         */
        fun getCurrentSubscriptionNumber(): Observable<String>
        fun getCurrentAccountNumber(): Observable<String>

        fun fetchSatelliteInfo(): Observable<SatelliteInfo>

        fun setCalloutMessageFlag(flag: Boolean)

        fun getSsoLink(targetUrl: String): Single<String>

        fun getVisitorInfoForURL(targetUrl: String): Single<String>
    }

    /**
     * Types of reasons the user may be required to log in
     *
     * @property activityRequestCode the request code used for this type of login process
     */
    enum class LoginReason(val activityRequestCode: Int) {
        /** Viewing an Active NPI Promo */
        VIEW_NPI_OFFER(10001),
        /** Turning on AutoPay */
        AUTO_PAY(10456),
        /** Viewing Data Overage Details */
        VIEW_DATA_OVERAGE(10002),
        /** Viewing a Multi-line TVM */
        VIEW_MULTILINE_TVM(10003),
        /** Viewing Manage Your Suspension */
        VIEW_MANAGE_SUSPENSION(10004),
        /** Viewing Manage Add a Line Own Device */
        VIEW_ADD_LINE_OWN_DEVICE(10008),
        /** Viewing Manage Add a Line New Device */
        VIEW_ADD_LINE_NEW_DEVICE(10009)
    }
    /**
     * The implementation is told when add-data routing has finished, so it can continue its own
     * flow.
     */
    interface AddDataRouting {
        fun addDataRoutingComplete()
    }
}
