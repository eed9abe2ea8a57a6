/*
 * Defines how the payment history screen's pieces talk to each other. The presenter fills the view
 * through showViewStates and clearView. It gets the history as a Single and session removal as a
 * Completable from the interactor. It navigates through the router. Dialog results come back over
 * two event bus channels named in the companion, and PresenterDelegate supplies the presenter's
 * dialog style and splash intent.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory

import android.content.Intent
import androidx.annotation.StyleRes
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.billing.ui.common.SortByMethod
import rogers.platform.service.api.microservices.service.response.PaymentHistoryList
import rogers.platform.view.adapter.AdapterViewState

/**
 * Contract between the view, presenter, interactor and router of the payment history screen.
 * */
interface PaymentHistoryContract {

    companion object {
        /**
         * Inside a companion, javaClass is PaymentHistoryContract.Companion and its declaringClass
         * is PaymentHistoryContract. The key is therefore
         * "ACTION_SORT_BY_METHOD_PaymentHistoryContract".
         */
        val ACTION_PAYMENT_HISTORY_SORT_BY_METHOD = "ACTION_SORT_BY_METHOD_${javaClass.declaringClass.simpleName}"
        /**
         * Built with the same suffix as the sort key. The fragment listens on this channel for the
         * session expired alert's button events.
         */
        val ACTION_PAYMENT_HISTORY_SESSION_EXPIRED = "ACTION_SESSION_EXPIRED_${javaClass.declaringClass.simpleName}"
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    interface Router : BaseContract.Router {
        fun openErrorDialog(title: String, message: String, action: String)
        fun openSortByBottomSheet()

        fun goToSplashPage()
    }

    interface Presenter : BaseContract.Presenter {
        fun sortByBottomSheetRequested()
        fun triggerPageAnalytics()
        fun sortPaymentHistory(sortByMethod: SortByMethod)
        fun onSessionExpiredConfirmed()
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Emits one PaymentHistoryList, or an error when the data can't be read.
         */
        fun getPaymentHistory(): Single<PaymentHistoryList>
        fun removeSession(): Completable
    }

    interface PresenterDelegate {

        @StyleRes
        fun getPaymentHistorySortByDialogStyle(): Int

        fun getSplashIntent(): Intent
    }
}
