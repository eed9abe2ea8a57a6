/*
 * Declares the VIPER roles of the usage screen. The presenter receives user and lifecycle events
 * and asks the interactor for session, account and survey data as Rx streams. It then drives the
 * router for navigation and dialogs, while the view exposes its container and reports when a
 * refresh has finished.
 */
package com.evlatra.myaccount.ui.main.usage

import com.evlatra.myaccount.ui.main.usage.pager.UsageTabCategory
import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

interface UsageContract {
    interface Interactor : BaseContract.Interactor {
        fun destroySessionData(): Completable
        fun getCurrentAccount(): Observable<AccountData>
        fun getCurrentSubscription(): Observable<SubscriptionEntity>
        /**
         * Unlike the other interactor calls, this returns a plain nullable value, so callers get
         * it at once rather than by subscribing.
         */
        fun getCustomIdFlow(): String?
        fun shouldShowQualtricsSurvey(event: QualtricsFacade.EventName): Single<Boolean>
        fun resetCustomIdFlow(): Completable
    }

    interface Presenter : BaseContract.Presenter {
        fun onDeeplinkRequested(path: String)
        fun onIdTokenExpiredErrorConfirmed()
        fun onQualtricsSurveyRequested(event: QualtricsFacade.EventName, delayMillis: Long)
        fun onRefreshRequested()
    }

    interface Router : BaseContract.Router {
        fun goToDeeplink(path: String)
        fun goToInboxPage()
        fun goToLoginPage()
        fun openAccessories()
        fun openQualtricsSurvey()
        fun openRecoverPasswordDialog()
        fun openSelectorDialog()
        fun openSessionExpiredDialog()
        fun openUsagePager(parentContainerId: Int, tabCategory: UsageTabCategory)
        fun openUsernameChangedDialog()
    }

    interface View {
        /**
         * This is nullable, so a view may expose no container id.
         */
        val containerId: Int?

        fun finishedRefreshing()
    }
}
