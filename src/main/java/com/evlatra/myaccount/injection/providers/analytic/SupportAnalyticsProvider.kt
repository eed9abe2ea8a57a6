/*
 * Gives the support feature its analytics labels through SupportAnalytics.Provider: fixed page and
 * interaction names, plus two methods that build interaction names from the tapped article or
 * topic. Interaction names follow the form "Support|<item>", and each getter returns its string
 * every time it is read.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.support.presentation.provider.SupportAnalytics

class SupportAnalyticsProvider : SupportAnalytics.Provider {
    override val appName: String
        get() = "MyAccountApp"
    override val pageLevel1: String
        get() = "support"
    override val pageName: String
        get() = "overview"
    override val supportPopUpVA: String
        get() = "popup-ask jack-go to fido.ca"
    override val supportSearchInteractionName: String
        get() = "Support|Search"
    override val supportContactUsInteractionName: String
        get() = "Support|Contact Us"
    override val supportSpeedTestInteractionName: String
        get() = "Support|Speed Test"
    override val supportFindAStoreInteractionName: String
        get() = "Support|Find a store"
    override val supportVAOKInteractionName: String
        get() = "Support|Ask Jack - Fido Virtual Assistant - OK"
    override val supportVACancelInteractionName: String
        get() = "Support|Ask Jack - Fido Virtual Assistant - Cancel"
    override val supportHomeMonitoringInteractionName: String
        get() = TODO("Not required as only for rogers")
    override val supportTVAndStreamingInteractionName: String
        get() = TODO("Not required as only for rogers")
    override val supportInternetInteractionName: String
        get() = TODO("Not required as only for rogers")
    override val supportNetworkAidInteractionName: String
        get() = "Support|Network Aid"
    /**
     * Each %s takes the arguments in order, so header "Billing" and topic "Payments" give
     * "Support|Billing - Payments".
     */
    override fun getSupportArticleInteractionName(header: String, topic: String) =
        "Support|%s - %s".format(header, topic)

    /**
     * A topic of "Roaming" gives "Support|Support Topics - Roaming".
     */
    override fun getSupportTopicsInteractionName(topic: String) =
        "Support|Support Topics - %s".format(topic)

    override val supportCommunityInteractionName: String
        get() = "Support|Fido Community"
    /**
     * Names the search page, as distinct from pageName, which names the overview page.
     */
    override val supportPageName: String
        get() = "search"
    override val supportMessengerInteractionName: String
        get() = "Support|Fido on Messenger"
    override val supportTwitterInteractionName: String
        get() = "Support|Fido on Twitter"
}
