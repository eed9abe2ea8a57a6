/*
 * Implements NetworkAidAnalytics.Provider with fixed strings: page labels for the permissions and
 * opt-in screens and event names that all begin with the NetworkAid| prefix.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics

class NetworkAidAnalyticsProvider : NetworkAidAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "network aid"
    override val permissionsPageName: String = "permissions"
    override val permissionsPageLevel2: String = "permissions"
    override val promptPageName: String = "opt-in"
    override val agreeEventName: String = "NetworkAid|Agree"
    override val disagreeEventName: String = "NetworkAid|Disagree"
    override val cancelEventName: String = "NetworkAid|Cancel"
    /**
     * There is one event name for each location choice: always, while using the app, and never.
     */
    override val locationAlwaysEventName: String = "NetworkAid|Location-Always"
    override val locationForegroundEventName: String = "NetworkAid|Location-While-using-app"
    override val locationNeverEventName: String = "NetworkAid|Location-Never"
}
