/*
 * Declares the first-time screen's three roles: the View renders adapter rows, the Presenter
 * receives the screen's three user requests, and the Router performs the navigation for each one.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface DataBytesFirstTimeContract {

    interface View {

        fun clearView()

        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    interface Presenter : BaseContract.Presenter {

        fun onGetStartedRequested()

        fun onLearnMoreRequested()

        fun onTermsAndConditionsRequested()
    }

    interface Router : BaseContract.Router {

        fun goToActivationPage()

        fun goToLearnMore()

        fun goToTermsAndConditions()
    }
}
