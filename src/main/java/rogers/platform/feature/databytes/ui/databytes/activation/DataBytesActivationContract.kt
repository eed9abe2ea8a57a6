/*
 * Defines the VIPER roles for the data-bytes activation screen. The interactor runs the session
 * calls as RxJava streams, and the presenter receives user actions from the view and from
 * confirmation dialogs. The router handles navigation and dialogs, while the view only shows,
 * clears or animates adapter states.
 */
package rogers.platform.feature.databytes.ui.databytes.activation

import androidx.annotation.StringRes
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface DataBytesActivationContract {

    interface Interactor : BaseContract.Interactor {
        fun activateSession(): Completable
        /**
         * The Single emits one pair of counts, named in the order remaining then used.
         */
        fun getRemainingAndUsedSessions(): Single<Pair<Int, Int>>
    }

    interface Presenter : BaseContract.Presenter {
        fun onUsagePageRequested()
        fun onShakeTurnEnableConfirmed()
        fun onLearnMoreRequested()
        fun onHistoryRequested()
        fun onStartSessionRequested()
        fun onStartSessionConfirmed()
    }

    interface Router : BaseContract.Router {
        fun goToLearnMorePage()
        fun goToHistoryPage()
        fun goToUsagePage()
        fun goToCurrentSessionPage(isNewSession: Boolean)
        /**
         * The action defaults to an empty string, so callers may omit it.
         */
        fun openErrorDialog(@StringRes titleResId: Int, @StringRes messageResId: Int, action: String = "")
        fun goToProfile()
        fun goToCountdownPage()
        fun showStartSessionConfirmationDialog()
        fun showShakeConfirmationDialog()
    }

    interface View {
        fun showPhoneAnimation()
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }
}
