/*
 * Declares the VIPER contract for the history screen. The View can only clear the list or add
 * adapter view states to it. The Interactor exposes billing days, session data and activation as
 * Rx Single and Completable streams. The Presenter takes user taps and event-bus results, and the
 * Router opens dialogs and pages.
 */
package rogers.platform.feature.databytes.ui.databytes.history

import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Triple
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.DataBytesSession
import rogers.platform.view.adapter.AdapterViewState
import androidx.annotation.StringRes

interface DataBytesHistoryContract {

  // region View

  interface View {

    fun clearView()

    fun showViewStates(viewStates: List<AdapterViewState>)

  }

  // endregion

  // region Interactor

  interface Interactor : BaseContract.Interactor {

    fun getRemainingBillingDays(): Single<Int>

    /**
     * The Triple carries the session list and two counts. The order of the two Ints is fixed by
     * the implementation, so callers must destructure them in that same order.
     */
    fun getRemainingAndUsedSessions(): Single<Triple<List<DataBytesSession>, Int, Int>>

    fun activateSession(): Completable

  }

  // endregion

  // region Presenter

  interface Presenter : BaseContract.Presenter {

    fun onStartSessionRequested()

    /**
     * DataBytesHistoryFragment calls this only when the ACTION_START_DATA_BYTES dialog reports a
     * positive button click.
     */
    fun onStartSessionConfirmed()

    fun onLearnMoreRequested()

    fun onTermsAndConditionsRequested()

    fun onNoNetworkForDataBytesRequested()

    fun onWiFiIneligibleForDataBytes()

  }

  // endregion

  // region Router

  interface Router : BaseContract.Router {

    /**
     * The action is an event-bus name. The history fragment listens for ACTION_START_DATA_BYTES to
     * learn the result of the start dialog.
     */
    fun openStartDataBytesDialog(action: String)

    fun openErrorDialog(@StringRes titleResId: Int,
                        @StringRes messageResId: Int,
                        action: String = "")

    fun goToCurrentSessionPage(isNewSession: Boolean)

    fun goToTermsAndConditions()

    fun goToLearnMore()

    fun showWiFiIneligibleForDataBytes()

  }

  // endregion

}
