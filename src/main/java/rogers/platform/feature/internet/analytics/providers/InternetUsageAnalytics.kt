/*
 * Declares the names the internet feature's analytics need as a string contract: a Provider
 * supplies app-wide page and error names, plus one grouped set each for the usage, plan, equipment
 * and badge screens.
 */
package rogers.platform.feature.internet.analytics.providers

interface InternetUsageAnalytics {
    /**
     * Implementations provide every value; nothing here has a default.
     */
    interface Provider {
        val appName: String
        val pageLevel1: String
        val errorPageName: String
        val usage: Usage
        val plan: Plan
        val equipment: Equipment
        val badge: Badge
    }

    interface Usage {
        val usagePageName: String
        val usagePageLevel2: String
        val changeBillPeriodEventName: String
        val usageBannerGenericEventName: String
    }

    interface Plan {
        val planPageName: String
        val planPageLevel2: String
        val changePlanEventName: String
    }

    interface Equipment {
        val equipmentPageName: String
        val equipmentPageLevel2: String
        val changeEquipmentEventName: String
    }

    interface Badge {
        val badgePageName: String
        val badgeChangeEventName: String
    }
}
