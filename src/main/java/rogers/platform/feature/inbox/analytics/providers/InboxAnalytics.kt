/*
 * Groups the settings that inbox analytics events read; Provider supplies the app name and the
 * page names and levels used to build them.
 */
package rogers.platform.feature.inbox.analytics.providers

interface InboxAnalytics {
    interface Provider {
        val appName: String
        val pageName: String
        val pageLevel1: String
        val pageLevel2: String
        val noOfferPageName: String
    }
}
