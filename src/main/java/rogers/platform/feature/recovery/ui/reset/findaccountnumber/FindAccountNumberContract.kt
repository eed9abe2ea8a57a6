/*
 * Defines the find-account-number screen's roles: the view shows or clears adapter view states,
 * the presenter handles back, and the router navigates back.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface FindAccountNumberContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {
        fun onBackRequested()
    }

    interface Router : BaseContract.Router {
        fun goBack()
    }
}
