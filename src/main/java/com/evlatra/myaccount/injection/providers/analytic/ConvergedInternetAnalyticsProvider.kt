/*
 * Implements ConvergedInternetAnalytics.Provider with a single fixed value, the app name string.
 */
package com.evlatra.myaccount.injection.providers.analytic

import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics

class ConvergedInternetAnalyticsProvider : ConvergedInternetAnalytics.Provider {

    override val appName = "MyAccountApp"
}
