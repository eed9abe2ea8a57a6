/*
 * Defines the screen contract that the settings fragment, its presenter, interactor and router
 * share: the presenter pushes rows to the view, asks the interactor for reactive data, and sends
 * navigation to the router. Presenter entry points come in pairs: a Requested call fires when a
 * row is tapped and a Confirmed call fires after the matching dialog's positive button.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.adapter.AdapterViewState

interface SettingsContract {

    /**
     * The fragment's implementation hands showViewStates rows to the adapter's addViewStates, and
     * clearView calls removeAllViewStates.
     */
    interface View{
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    /**
     * Every query returns an RxJava Single, Observable or Completable.
     */
    interface Interactor : BaseContract.Interactor {
        fun getSsoLink(url: String): Single<String>
        fun endVASession(): Completable
        fun logout(): Single<LogoutResponse>
        fun clearSessionData(): Completable
        fun clearPinData(): Completable
        fun destroySessionData(): Completable
        fun getVisitorInfoForURL(url: String): Single<String>
        fun getShowShouldDataBytes(): Observable<Boolean>
        fun resetDatabytes(): Completable
        fun getCurrentAccount(): Observable<AccountData>
    }

    interface Router : BaseContract.Router {
        fun openSplashPage()
        fun openLeavingAppDialog(action: String)
        fun openGenericErrorDialog()
        fun openCtnAuthPage()
        fun openWebPage(url: String)
    }

    interface Presenter : BaseContract.Presenter {
        fun onCtnAuthRequested()
        fun onOpenWirelessNumberChangeRequested()
        fun onOpenWirelessNumberChangePageConfirmed()
        fun onOpenSimCardChangePageRequested()
        fun onOpenSimCardChangePageConfirmed()
        fun onOpenUpdateMfaSettingsPageRequested()
        fun onOpenUpdateMfaSettingsPageConfirmed()
        fun onLogoutRequested()
        fun onRefreshDataByteRequested()
        /**
         * The fragment passes false when the MFA dialog reports its positive button and true for
         * any other dialog event type.
         */
        fun logAnalyticsForMFA(isDialogCanceled: Boolean)

    }

}
