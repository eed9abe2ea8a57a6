/*
 * Supplies two fixed shop analytics strings: the app name and the product view label.
 */
package com.evlatra.myaccount.injection.providers

import rogers.platform.feature.shop.analytics.providers.ShopAnalytics

class ShopAnalyticsProvider : ShopAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val getProdView: String = "prodView"
}
