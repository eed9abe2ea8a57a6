/*
 * Implements OrderTrackingAnalytics.Provider with fixed strings: page labels under more, the order
 * tracking page name, one interaction name and three order status names under the order status
 * type.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics

class OrderTrackingAnalyticsProvider : OrderTrackingAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "more"
    override val trackShipmentInteractionName: String = "track shipment"
    /**
     * The three status names are title-cased, unlike the lower-case page labels, and must match
     * exactly wherever they are compared.
     */
    override val shippedStatusName: String = "Shipped"
    override val pageLevel2: String = "overview"
    override val backOrderedStatusName: String = "Back ordered"
    override val inProgressStatusName: String = "In Progress"
    override val orderTrackingPageName: String = "order tracking"
    override val miscellaneousType: String = "order status"
}
