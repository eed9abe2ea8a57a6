/*
 * Implements InternetUsageAnalytics.Provider with fixed strings. The app name, first-level page
 * and error page name sit at the top. The rest are grouped into four nested sections, usage,
 * equipment, plan and badge, each an anonymous object implementing its own interface and holding
 * its own page and event names.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics

class InternetUsageAnalyticsProvider : InternetUsageAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "internet"

    override val errorPageName: String = "something went wrong"
    /**
     * Built once when the provider is constructed, so every read of usage returns the same object;
     * the same holds for equipment, plan and badge.
     */
    override val usage: InternetUsageAnalytics.Usage = object : InternetUsageAnalytics.Usage {
        override val usagePageName: String = "usage"
        override val usagePageLevel2: String = "usage"
        override val changeBillPeriodEventName: String = "Internet|Change Billing Period"
        override val usageBannerGenericEventName: String = "Generic Banner"
    }
    override val equipment: InternetUsageAnalytics.Equipment = object : InternetUsageAnalytics.Equipment {
        override val equipmentPageName: String = "equipment"
        override val equipmentPageLevel2: String = "equipment"
        override val changeEquipmentEventName: String = "Internet|Contact Nimbus CARE to change equipment"
    }
    override val plan: InternetUsageAnalytics.Plan = object : InternetUsageAnalytics.Plan {
        override val planPageName: String = "plan"
        override val planPageLevel2: String = "plan"
        override val changePlanEventName: String = "Internet|Contact Nimbus CARE to change internet plan"
    }
    override val badge: InternetUsageAnalytics.Badge = object : InternetUsageAnalytics.Badge {
        // The badge section reuses overview as its page name and, unlike the other three sections,
        // has no second-level page value.
        override val badgePageName: String = "overview"
        override val badgeChangeEventName: String = "Billing|Switch to Nimbus Internet"
    }
}
