/*
 * Lists the strings the host supplies for network-aid analytics: the app name and first page level
 * shared by all events, and the page and event names for the consent prompt and the location
 * permissions page.
 */
package rogers.platform.feature.networkaid.analytics

interface NetworkAidAnalytics {
    interface Provider {
        val appName: String
        val pageLevel1: String

        val promptPageName: String
        val agreeEventName: String
        val disagreeEventName: String

        val permissionsPageName: String
        val permissionsPageLevel2: String
        val locationAlwaysEventName: String
        val locationForegroundEventName: String
        val locationNeverEventName: String
        val cancelEventName: String
    }
}
