/*
 * Declares the values the analytics events read: app and page names, interaction names and the
 * first page level.
 */
package rogers.platform.feature.profilesettings.contactinfo.analytics.providers

internal interface ContactBillingAnalytics {
    interface Provider {
        val appName: String
        val contactBillingPageName: String
        val contactInformationInteractionName: String
        val billingInformationInteractionName: String
        val pageLevel1: String
    }
}
