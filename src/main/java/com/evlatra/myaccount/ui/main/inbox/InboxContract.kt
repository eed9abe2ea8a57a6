/*
 * Defines the inbox screen's VIPER roles: the view shows adapter view states and a refresh
 * spinner, the presenter takes refresh and detail requests, the interactor loads, looks up,
 * selects and refreshes campaigns as Rx streams, and the router opens a campaign's detail page.
 */
package com.evlatra.myaccount.ui.main.inbox

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.view.adapter.AdapterViewState

interface InboxContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        fun showRefreshIndicator()
        fun hideRefreshIndicator()
    }

    interface Presenter : BaseContract.Presenter {
        fun onRefreshRequested()
        fun onInboxDetailRequested(inboxCampaign: InboxCampaignWrapper)
    }

    interface Interactor : BaseContract.Interactor {
        fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>>
        /**
         * Looks up one campaign by its numeric ID; the inbox deep-link step uses this to open a
         * detail page.
         */
        fun getInboxCampaign(campaignId: Long): Single<InboxCampaignWrapper>
        fun selectInboxCampaign(inboxCampaign: InboxCampaignWrapper): Completable
        fun refreshInboxCampaigns(): Completable
    }

    interface Router : BaseContract.Router {
        fun goToInboxDetailPage(inboxCampaign: InboxCampaignWrapper)
    }
}
