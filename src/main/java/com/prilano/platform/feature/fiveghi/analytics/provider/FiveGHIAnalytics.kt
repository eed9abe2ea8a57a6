/*
 * Supplies the app name and second page level used in each 5GHI event's page path and levels.
 */
package com.prilano.platform.feature.fiveghi.analytics.provider

interface FiveGHIAnalytics {

    interface Provider{
        val appName: String
        val pageLevel2: String
    }
}
