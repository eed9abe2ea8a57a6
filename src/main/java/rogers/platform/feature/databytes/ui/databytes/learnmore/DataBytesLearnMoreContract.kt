/*
 * Declares the learn-more screen's contracts: the view only accepts adapter view states or clears
 * them, while presenter and interactor add nothing to the base lifecycle.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface DataBytesLearnMoreContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter

    interface Interactor : BaseContract.Interactor
}
