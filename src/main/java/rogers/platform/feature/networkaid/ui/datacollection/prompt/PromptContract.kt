/*
 * VIPER contract for the data-collection prompt. The view reports user intents to the presenter,
 * the interactor adds visitor info to URLs, the router carries out navigation and dialogs, and the
 * view renders adapter view states.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt

import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface PromptContract {

    interface Interactor : BaseContract.Interactor {

        fun getVisitorInfoForURL(url: String): Single<String>

    }

    interface Presenter : BaseContract.Presenter {

        fun onBackRequested()

        fun onGoToSettingsRequested()

        fun onDisagreeRequested()

        fun onPrivacyPolicyRequested()

        /**
         * The fragment calls this after the leaving-app dialog's positive button, unlike
         * onPrivacyPolicyRequested, which comes from the button tap itself.
         */
        fun onPrivacyPolicyConfirmed()

    }

    interface Router : BaseContract.Router {

        fun goToPermissionsPage()

        fun closeDataCollection()

        fun openWebPage(url: String)

        fun showLeavingAppDialog()

    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()

    }

}
