/*
 * Maps single-letter codes to bank banner variants.
 */
package com.evlatra.myaccount.utils

enum class BankBannerType(val value: String) {
    FidoMobileApp("Y"),
    FidoMobileApp_NPA("N"),
    FidoMobileApp_NC("X"),
    FidoMobileApp_ST("S");

    companion object {
        /**
         * Returns null when no entry's value matches the code.
         */
        fun fromValue(value: String) = values().firstOrNull { it.value == value }
    }
}
