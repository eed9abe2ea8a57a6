/*
 * Supplies fixed analytics labels for the contact and billing screen through
 * ContactBillingAnalytics.Provider: an app name, a first-level page, a page name and two
 * pipe-joined interaction names that both begin with more.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics

class ContactBillingAnalyticsProvider : ContactBillingAnalytics.Provider {

    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "more"
    override val contactBillingPageName: String = "contact and billing"
    override val contactInformationInteractionName: String = "more|contact information"
    override val billingInformationInteractionName: String = "more|billing information"
}
