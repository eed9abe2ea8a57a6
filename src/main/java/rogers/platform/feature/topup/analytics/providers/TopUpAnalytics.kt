/*
 * Declares, as a nested Provider, the strings that top-up analytics need: the app name, page
 * levels, and event and page names for adding and cancelling top-ups and for plan view, checkout
 * and purchase events.
 */
package rogers.platform.feature.topup.analytics.providers

interface TopUpAnalytics {
    interface Provider {
        val appName: String
        val pageLevel1: String
        val pageLevel2: String
        val addMonthlyTopUpEventName: String
        val addDataTopUpLevel3: String
        val addMonthlyTopUpSuccessPageName: String
        val addOneTimeTopUpEventName: String
        val addTopUpChoosePlanPageName: String
        val addTopUpConfirmationPageName: String
        val cancelMonthlyTopUpLevel3: String
        /**
         * This is the only member that takes an argument. The cancel event name is built from the
         * given data line, while every other value is a property.
         */
        fun getCancelTopUpEventName(dataLine: String): String
        val cancelTopUpSuccessPageName: String
        val cancelTopUpConfirmationPageName: String
        val planEventProdView: String
        val planEventCheckout: String
        val planEventPurchase: String
    }
}
