/*
 * Contract for the SMS top-up screen. The presenter builds view states for the `View`, and the
 * router sends the SMS. `Interactor` declares nothing.
 */
package rogers.platform.feature.topup.ui.add.topups

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface LegacyTopUpsContract {

    interface Presenter : BaseContract.Presenter

    interface Interactor

    interface Router : BaseContract.Router {

        fun onAddDataSmsRequested()
    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)
    }
}
