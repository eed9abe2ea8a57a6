/*
 * Provides the analytics labels for adding and cancelling data top-ups through
 * TopUpAnalytics.Provider: page levels, step page names, event names and commerce event keys. Only
 * the cancel event name is built on each call, from the data line passed in.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics

class TopUpAnalyticsProvider : TopUpAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val cancelTopUpSuccessPageName: String = "monthly data top-up cancelation success"
    override val pageLevel1: String = "wireless"
    override val pageLevel2: String = "data buyflow"
    override val addDataTopUpLevel3: String = "add data top-up"
    override val cancelMonthlyTopUpLevel3: String = "cancel mdt"
    override val addTopUpChoosePlanPageName: String = "step 1:choose data top-up plan"
    override val addTopUpConfirmationPageName: String = "step2:confirm data top-up purchase"
    override val addMonthlyTopUpSuccessPageName: String = "step 3:data top-up success"
    override val addOneTimeTopUpEventName: String = "one time data top-up"
    override val addMonthlyTopUpEventName: String = "monthly data top-up"
    override val cancelTopUpConfirmationPageName: String =
        "confirm monthly data top-up cancelation popup"
    /**
     * These three names mark the product view, checkout and purchase stages of buying a plan.
     */
    override val planEventProdView: String = "prodView"
    override val planEventCheckout: String = "scCheckout"
    override val planEventPurchase: String = "purchase"
    /**
     * appName is read at call time, and dataLine is appended as given, so "line1" gives
     * "actv-myaccountapp-cancel monthly data top-up-line1".
     */
    override fun getCancelTopUpEventName(dataLine: String): String {
        return "actv-${appName.lowercase()}-cancel monthly data top-up-$dataLine"
    }
}
