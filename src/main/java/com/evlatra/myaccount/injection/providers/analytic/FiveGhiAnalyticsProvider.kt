/*
 * Implements FiveGHIAnalytics.Provider with two fixed strings: the app name and a second-level
 * page value.
 */
package com.evlatra.myaccount.injection.providers.analytic

import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics

class FiveGhiAnalyticsProvider : FiveGHIAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageLevel2: String  = ""
}
