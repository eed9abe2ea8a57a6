/*
 * Declares a nested Provider contract exposing two read-only string properties.
 */
package rogers.platform.feature.shop.analytics.providers

interface ShopAnalytics {
    interface Provider {
        val appName: String
        val getProdView: String
    }
}
