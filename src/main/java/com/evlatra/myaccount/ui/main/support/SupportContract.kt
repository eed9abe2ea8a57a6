/*
 * Declares the VIPER-style parts of the support screen. The View only receives a flat list of
 * adapter view states to show. The Presenter takes user actions, the Router performs navigation
 * and the Interactor returns Rx Singles of URLs. Several Presenter actions come as separate
 * request, confirm and cancel callbacks, so a step such as the Router's leaving-app dialog can sit
 * between asking and acting.
 */
package com.evlatra.myaccount.ui.main.support

import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface SupportContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

    }

    interface Presenter : BaseContract.Presenter {

        fun onOpenSupportArticlePageRequested(articleId: String, iconStartRes: Int = 0)
        fun onOpenNetworkAidPageCancelled()
        fun onOpenNetworkAidPageConfirmed()
        fun onOpenNetworkAidPageRequested()

        fun onOpenFidoOnMessengerRequested()
        fun onOpenFidoOnMessengerConfirmed()
        fun onOpenFidoOnTwitterRequested()
        fun onOpenFidoOnTwitterConfirmed()

        fun onOpenVAPageRequested()
        fun onOpenVAPageConfirmed()
        fun onOpenVAPageCancelled()

        fun onOpenFindStoreWebPageRequested()
        fun onOpenFindStoreWebPageDialogRequested()
        fun onOpenFidoCommunityWebPageRequested()
        fun onOpenFidoCommunityWebPageDialogRequested()
        fun onOpenSpeedTestPageRequested()
        fun onOpenWebSpeedTestPageDialogRequested()

        fun onOpenContactUsWebPageRequested()
        fun onOpenContactUsWebPageDialogRequested()
    }

    interface Router : BaseContract.Router {

        fun onSupportSearchRequested()
        fun openNetworkAidPage()
        fun openSupportArticlePage(articleTitle: String, iconStartRes: Int)
        fun openLeavingAppDialog(action: String)
        fun openWebPage(url: String)

    }

    interface Interactor : BaseContract.Interactor {

        /**
         * Both calls return Single<String>, so the caller gets exactly one URL or an error,
         * asynchronously.
         */
        fun getSsoLink(url: String): Single<String>
        fun getVisitorInfoForURL(url: String): Single<String>

    }
}
