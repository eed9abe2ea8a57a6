/*
 * Declares the app name, page levels and page names an accessories analytics provider must supply.
 */
package com.prilano.platform.nonsim.analytics.providers

interface AccessoriesAnalytics {

    interface Provider {
        val appName: String
        val pageLevel1: String
        val pageLevel2: String
        val singleAgreementPageName: String
        val multipleAgreementPageName: String
        val accessoriesDetailsPageName: String
    }
}
