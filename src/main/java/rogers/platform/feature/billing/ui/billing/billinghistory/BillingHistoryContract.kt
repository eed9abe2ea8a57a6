/*
 * Declares the billing history screen's View, Presenter, PresenterDelegate, Interactor and Router
 * roles, plus two event bus action keys. The fragment implements View and forwards taps and dialog
 * results to Presenter. The Interactor fetches the activated user summary, downloads a bill as a
 * String result and clears the session, and the Router opens downloaded PDFs, error and sort
 * dialogs, and the splash page.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory

import android.content.Intent
import androidx.annotation.StyleRes
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.billing.ui.common.SortByMethod
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.view.adapter.AdapterViewState

interface BillingHistoryContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * The fragment calls this only with a non-empty row id.
         */
        fun onDownloadBillRequested(contentId: String)

        fun sortByBottomSheetRequested()

        /**
         * The fragment calls this only when the session-expired alert reports a positive button
         * click.
         */
        fun onSessionExpiredConfirmed()

        fun sortBillingHistory(sortByMethod: SortByMethod)

        fun triggerPageAnalytics()
    }

    interface PresenterDelegate {

        val splashIntent: Intent

        @get:StyleRes
        val billingHistorySortByDialogStyle: Int
    }

    interface Interactor : BaseContract.Interactor {

        fun getActivatedSummary(): Single<ActivatedUserSummaryResponse>

        fun downloadBill(bill: Bill): Single<String>

        fun removeSession(): Completable
    }

    interface Router : BaseContract.Router {

        fun openDownloadedBill(pdfPath: String)

        fun openErrorDialog(title: String, message: String, action: String)

        fun openSortByBottomSheet()

        fun goToSplashPage()
    }

    companion object {

        /**
         * Each key ends with the contract's simple name, giving for example
         * ACTION_SORT_BY_METHOD_BillingHistoryContract; the fragment registers on the event bus
         * under these exact strings, so a sender must post with the same value.
         */
        val ACTION_BILLING_HISTORY_SORT_BY_METHOD = "ACTION_SORT_BY_METHOD_" + BillingHistoryContract::class.java.simpleName
        val ACTION_BILLING_HISTORY_SESSION_EXPIRED = "ACTION_SESSION_EXPIRED_" + BillingHistoryContract::class.java.simpleName
    }
}
