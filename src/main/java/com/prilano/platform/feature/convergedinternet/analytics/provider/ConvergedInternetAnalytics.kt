/*
 * Supplies the app name that comes first in each event's full page name.
 */
package com.prilano.platform.feature.convergedinternet.analytics.provider

class ConvergedInternetAnalytics {
    interface Provider {
        val appName: String
    }
}
