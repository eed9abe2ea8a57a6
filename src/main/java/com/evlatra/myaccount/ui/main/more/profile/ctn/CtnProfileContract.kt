/*
 * Declares the view, presenter, router and interactor roles of the CtnProfile screen. The
 * presenter receives user intents from the fragment, and the router navigates or opens dialogs.
 * The interactor exposes a shake-switch flag and session and PIN clearing as Rx streams.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn

import io.reactivex.Completable
import io.reactivex.Observable
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

class CtnProfileContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * The two Open methods are called from dialog results rather than from list rows.
         */
        fun onLoginRequested()
        fun onSetupNewNumberRequested()
        fun onOpenLoginPageRequested()
        fun onOpenSplashPageRequested()
    }

    interface Router : BaseContract.Router {
        fun openLoginPage()
        fun openEasLoginPage()
        fun openSplashPage()
        fun openGoToLoginPageDialog()
        fun openGoToCtnAuthPageDialog()
    }

    interface Interactor : BaseContract.Interactor {
        fun showShakeSwitch(): Observable<Boolean>
        fun removeSessionData(): Completable
        val clearPinData: Completable
    }
}
