/*
 * Contract interfaces that link the onboarding fragment's view, presenter, interactor and router,
 * built on the platform's base contracts.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface OnboardingContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun setOnboardingPageAction(action: String)
        fun showCloseButton(show: Boolean)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {
        fun onCloseOnboardingRequested()
        /**
         * The view calls this with flags it derives from the page that is currently fully visible.
         */
        fun onOnboardingPageChanged(isOnFirstPage: Boolean, isOnLastPage: Boolean)
    }

    interface Interactor : BaseContract.Interactor

    interface Router : BaseContract.Router {
        fun doActionAfterOnboarding()
    }
}
