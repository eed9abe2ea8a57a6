/*
 * Navigates from the inbox list to a campaign's detail screen inside MainActivity.
 * goToInboxDetailPage retitles the toolbar, then swaps the provider-built detail view into the
 * main content. cleanUp nulls every dependency, so later navigation requests are ignored.
 */
package com.evlatra.myaccount.ui.main.inbox

import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.MainActivity
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.sdk.braze.providers.BrazeInboxProvider

/**
 * Router for InboxPage
 */
class InboxRouter @Inject constructor(
    private var activity: MainActivity?,
    private var titleView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private var brazeInboxProvider: BrazeInboxProvider?
) : InboxContract.Router {
    override fun cleanUp() {
        activity = null
        titleView = null
        stringProvider = null
        brazeInboxProvider = null
    }

    /**
     * Returns silently if cleanUp has run or any dependency is missing.
     */
    override fun goToInboxDetailPage(inboxCampaign: InboxCampaignWrapper) {
        val activity = this.activity ?: return
        val brazeInboxProvider = this.brazeInboxProvider ?: return
        val stringProvider = this.stringProvider ?: return
        val titleView = this.titleView ?: return

        titleView.setTitle(stringProvider.getString(R.string.inbox_messages_title))
        titleView.showBackButton()

        // replace swaps out whatever occupies main_content, and addToBackStack(null) makes the
        // back button pop back to the inbox list.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, brazeInboxProvider.getDetailView(inboxCampaign))
            .addToBackStack(null)
            .commit()
    }
}
