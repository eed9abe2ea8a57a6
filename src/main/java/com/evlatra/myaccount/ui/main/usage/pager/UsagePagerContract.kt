/*
 * Contract for the usage pager screen, split across interactor, presenter, router and view roles.
 * The interactor exposes account and usage data as Rx streams and one-shot values. The presenter
 * reacts to tab changes, refreshes and deeplink requests. The router opens dialogs and other
 * pages. The view switches between the tabs and pages that the pager shows.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import androidx.annotation.StringRes
import com.evlatra.myaccount.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.view.dialog.AlertDialogFragment

interface UsagePagerContract {

    /**
     * Observable members can emit many times, while Single members give exactly one value or an
     * error per subscription.
     */
    interface Interactor : BaseContract.Interactor {

        val tabType: UsageTabCategory
        val usagePayload: Observable<UsagePayload>
        val isBlocked: Observable<Boolean>
        val isTalkAndTextAvailable: Single<Boolean>
        val isDataAvailable: Single<Boolean>
        /**
         * A plain Boolean, so it can be read at once without subscribing.
         */
        val isEligibleAccountForManageSim: Boolean

        /**
         * Signals only completion or failure and carries no data.
         */
        fun refreshCache(): Completable

        val isJanrainAuth: Boolean
    }

    /**
     * Besides user actions, UsageDeeplinkStep calls many of these methods to follow a deeplink.
     */
    interface Presenter : BaseContract.Presenter {

        fun onUsageTabSelected()
        fun onPlanTabSelected()
        fun onPhoneTabSelected()
        fun onRefreshRequested()
        fun onAddDataRequested()
        fun onManageDataRequested()
        fun onPlanComparisonRequested()
        fun onTalkAndTextDetailsRequested()
        fun onDataBytesRequested()
        fun onDataBytesActivationRequested()
        fun onDataBytesFirstTimeRequested()
        fun onDataBytesHistoryRequested()
        fun onDataBytesSessionRequested()
        fun onDataBytesNoNetworkErrorRequested()
        fun onDataBytesGenericErrorRequested()
        fun onDataBytesWiFiIneligibleErrorRequested()
        fun onDataBytesWiFiIneligibleErrorConfirmed(event: AlertDialogFragment.AlertDialogEvent)
        fun onDataBytesAllSessionsUsedErrorRequested()
        fun showPlanTab()
        fun showPhoneTab()
        fun showManageAddOnsPage()
        fun showTravelPortalPage()
        fun goToFiveGhiFragment(isMarketingDeeplink: Boolean)
        fun showAppleNPI()
        fun goToNativePPCFlow()
        fun showChangeSimPage()
        /**
         * Must answer synchronously, because the deeplink step branches on the result straight
         * away. True leads to showChangeSimPage and false leads to showPhoneTab.
         */
        fun checkEligibleForChangeSim(): Boolean
    }

    interface Router : BaseContract.Router {

        fun openAddDataUnavailableDialog()
        /**
         * Unlike the dialog above, this one returns a Completable, so callers can react when it
         * finishes.
         */
        fun openAddDataDialog(): Completable
        fun openDataBytes()
        /**
         * Only titleResId has no default. Because action comes first, a caller that wants to skip
         * it must name its arguments, for example openErrorDialog(titleResId = x). That call gives
         * an OK button, no message and a dialog that cannot be cancelled.
         */
        fun openErrorDialog(
            action: String? = null,
            @StringRes titleResId: Int,
            @StringRes messageResId: Int? = null,
            @StringRes positiveButtonResId: Int = R.string.dialog_ok_button,
            @StringRes negativeButtonResId: Int? = null,
            cancelable: Boolean = false
        )

        fun postEvent(tabEvent: String)
        fun openWcocDialog()
        fun goToNativePPCFlow()
        fun goToManageTopUpPage()
        fun goToDataBytesActivationPage()
        fun goToDataBytesFirstTimePage()
        fun goToDataBytesHistoryPage()

        fun goToDataBytesSession()
        fun goToDataBytesLearnMore()
        fun goToTalkAndTextDetailsPage()
    }

    interface View {

        fun showPhonePage()
        fun showPlanPage()
        fun openAppleNPI()
        fun showTravelPortalPage()
        fun refreshCurrentTab()
        /**
         * Implementations inherit these defaults (no fallback, analytics on). Kotlin does not let
         * an overriding function declare its own defaults.
         */
        fun showOffersPage(enableFallback: Boolean = false, withAnalytics: Boolean = true)
        fun showOverviewPage()
        fun showEsim()
    }
}
