/*
 * Declares analytics naming strings for order tracking; the nested Provider exposes app, page,
 * interaction, status and type names, while the outer interface itself has no members.
 */
package rogers.platform.feature.ordertracking.analytics.providers

interface OrderTrackingAnalytics {

    interface Provider {
        val appName: String
        val pageLevel1: String
        val pageLevel2: String
        val orderTrackingPageName: String
        val trackShipmentInteractionName: String
        val inProgressStatusName: String
        val backOrderedStatusName: String
        val shippedStatusName: String
        val miscellaneousType: String
    }

}
