/*
 * Supplies fixed inbox analytics labels through InboxAnalytics.Provider; pageName and pageLevel2
 * hold the same text, inbox, while pageLevel1 is messages.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics

class InboxAnalyticsProvider : InboxAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageName: String = "inbox"
    override val pageLevel1: String = "messages"
    override val pageLevel2: String = "inbox"
    override val noOfferPageName: String = "inbox content card"
}
