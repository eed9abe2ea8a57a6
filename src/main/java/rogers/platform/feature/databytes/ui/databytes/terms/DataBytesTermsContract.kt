/*
 * The terms screen's contract: the view only appends or clears adapter view states, and the other
 * roles add nothing to their base contracts.
 */
package rogers.platform.feature.databytes.ui.databytes.terms

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface DataBytesTermsContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter

    interface Interactor : BaseContract.Interactor

    interface Router : BaseContract.Router
}
