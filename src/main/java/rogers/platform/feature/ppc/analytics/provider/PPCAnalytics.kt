/*
 * Declares a provider contract that supplies an application name string.
 */
package rogers.platform.feature.ppc.analytics.provider

interface PPCAnalytics {

    interface Provider {
        val appName: String
    }
}
