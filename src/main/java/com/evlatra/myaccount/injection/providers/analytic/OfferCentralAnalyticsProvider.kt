/*
 * Implements OfferCentralAnalytics.Provider with fixed strings: the app name, page levels, the
 * offers page name, interaction names, a pair of availability labels and the app source.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics

class OfferCentralAnalyticsProvider : OfferCentralAnalytics.Provider {

    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = ""
    override val pageLevel2: String = ""
    override val pageNameOffers: String = "offers"
    override val interactionOffersTab: String = "offers tab"
    /**
     * Unlike the other values, this one ends with a trailing vertical bar.
     */
    override val interactionGetOfferDetails: String = "get offer details|"
    /**
     * Available and unavailable labels share the offers- prefix and differ only in their last
     * word.
     */
    override val miscellaneousNameOffersAvailable: String = "offers-available"
    override val miscellaneousNameOffersUnAvailable: String = "offers-unavailable"
    override val appSource: String = "offer central"
}
