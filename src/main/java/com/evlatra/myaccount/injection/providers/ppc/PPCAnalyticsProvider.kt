/*
 * Gives the PPC analytics feature a fixed app name, set once when the provider is built.
 */
package com.evlatra.myaccount.injection.providers.ppc

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics

class PPCAnalyticsProvider : PPCAnalytics.Provider {
    override val appName: String = "MyAccountApp"
}
