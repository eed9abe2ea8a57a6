/*
 * Supplies the financed-accessories analytics library with fixed labels: the app name, two page
 * hierarchy levels and three page names. It has no state or logic.
 */
package com.evlatra.myaccount.injection.providers.analytic

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics

class AccessoriesAnalyticsProvider : AccessoriesAnalytics.Provider {
    override val appName: String = "MyAccountApp"

    override val pageLevel1: String = "financed-accessories"

    /**
     * This holds the same text as multipleAgreementPageName, but each is a separate constant.
     */
    override val pageLevel2: String = "multiple agreement dashboard"

    override val accessoriesDetailsPageName: String = "accessories financing details"

    override val multipleAgreementPageName: String = "multiple agreement dashboard"

    override val singleAgreementPageName: String = "single agreement dashboard"
}
