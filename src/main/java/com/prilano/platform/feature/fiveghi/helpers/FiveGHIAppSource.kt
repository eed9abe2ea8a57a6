package com.prilano.platform.feature.fiveghi.helpers

/**
 * Where the 5G home internet flow was opened from; value is the channel name sent with analytics.
 */
enum class FiveGHIAppSource(val value: String) {
    USAGE_TAB("usage tab"),
    SHOP_TAB("shop tab"),
    OFFER_CENTRAL("offer central");

    companion object {
        /**
         * Exact match on value; null or unknown text gives null.
         */
        fun fromValue(value: String?): FiveGHIAppSource? = entries.find { it.value == value }
    }
}
