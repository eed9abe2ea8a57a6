/*
 * Declares the contract for the internet usage screen, with one nested interface per role. The
 * View only renders or clears a list of adapter view states. The Presenter receives user actions,
 * page tracking and session events from the View. The Router handles navigation, dialogs and error
 * pages. The Interactor supplies usage data, plan details and session removal as Rx streams. The
 * PresenterDelegate supplies the chart formatter, the dialog style and the splash intent.
 */
package rogers.platform.feature.internet.ui.usage

import android.content.Intent
import androidx.annotation.StyleRes
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.utils.BarChartFormatter

class InternetUsageContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    /**
     * Every method except onSessionExpiredConfirmed is called by InternetUsageFragment, directly
     * from a click callback or from an event bus subscription. onSessionExpiredConfirmed is
     * reached only through the dialog result on sessionExpiredEventName.
     */
    interface Presenter : BaseContract.Presenter {
        fun onPeriodStartRequested()
        fun onPeriodStartConfirmed(id: Int)
        fun onGenericBannerPressed()
        fun onShawBannerPressed(url: String)
        fun onSessionExpired()
        fun onSessionExpiredConfirmed()
        fun trackUsagePageEvent()

        /**
         * Reached from the fragment's clearDisposables override, so it disposes the presenter's
         * own subscriptions, not the fragment's.
         */
        fun clearDisposables()
    }

    interface PresenterDelegate {
        fun beforeDefaultViewStates(): Observable<List<AdapterViewState>>
        /**
         * Builds a formatter for the chart from the period's start and end dates, using the string
         * and language facades for localized labels.
         */
        fun getBarChartFormatter(
            stringProvider: StringProvider,
            languageFacade: LanguageFacade,
            startDate: Date,
            endDate: Date
        ): BarChartFormatter

        /**
         * The annotation targets the getter, so lint checks that the returned Int is a style
         * resource id.
         */
        @get:StyleRes
        val periodStartDateDialogStyle: Int

        val splashIntent: Intent
    }

    interface Router : BaseContract.Router {
        fun openPeriodStartDialog(billingPeriodDates: ArrayList<String>)
        fun openWebPage(targetUrl: String)
        fun goToSplashPage()
        fun showErrorFragment()
        fun showNoUsageErrorFragment()
        fun openSessionExpiredDialog()
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * The usage list is available both as a stream and as a one-shot Single fetched from a
         * given url, which emits once or errors.
         */
        fun getInternetUsageDetailsList(): Observable<DailyInternetUsageList>
        fun getInternetUsagePayload(): Observable<UsagePayload>
        fun getInternetUsageDetailsListFromApi(url: String): Single<DailyInternetUsageList>
        /**
         * Completes with no value, so callers can only chain on success or failure.
         */
        fun removeSession(): Completable
        fun getPlanDetails(): Observable<InternetPlanDetails>
    }

    companion object {
        @JvmField
        val sessionExpiredEventName: String =
            "ACTION_SESSION_EXPIRED_${InternetUsageContract::class.java.simpleName}"
    }
}
