/*
 * Implements MoreAnalytics.Provider with fixed strings for the more tab: the app name, page
 * levels, page names and pipe-joined interaction names for the entries reached from it.
 * Interaction names mix More and more as their first segment, and the text is kept exactly as
 * written.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.more.analytics.providers.MoreAnalytics

class MoreTabAnalyticsProvider : MoreAnalytics.Provider {

    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "more"
    override val morePageName: String = "overview"
    override val moreTermsAndConditionsPageName: String = "terms and conditions"
    override val profileSettingsInteractionName: String = "more|profile settings"
    override val orderTrackingInteractionName: String = "More|Order tracking"
    override val contactBillingInteractionName: String = "more|contact and billing"
    override val moreOnboardingInteractionName: String = "More|Onboarding-What's New?"
    /**
     * Same text as the second-level page in InboxAnalyticsProvider.
     */
    override val pageLevel2: String = "inbox"


    /**
     * Has three segments, joining the more tab, the inbox content card and messages.
     */
    override val messageInteractionName: String = "more|inbox content card|messages"
    override val subscriptionsInteractionName: String
        get() = TODO("Not yet implemented")
}
