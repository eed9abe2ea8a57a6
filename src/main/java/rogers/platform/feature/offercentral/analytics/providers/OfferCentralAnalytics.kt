/*
 * Declares the values that the offer feature's analytics events read from the host. A blank
 * pageLevel1 or pageLevel2 is left out of the joined page names.
 */
package rogers.platform.feature.offercentral.analytics.providers

interface OfferCentralAnalytics {
    interface Provider {
        val appSource: String
        val appName: String
        val pageNameOffers: String
        val miscellaneousNameOffersUnAvailable: String
        val miscellaneousNameOffersAvailable: String
        val pageLevel1: String
        val pageLevel2: String
        val interactionOffersTab: String
        val interactionGetOfferDetails: String
    }
}
