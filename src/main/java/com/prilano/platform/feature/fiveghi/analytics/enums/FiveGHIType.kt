/*
 * Two feature types, each with a lowercase string value.
 */
package com.prilano.platform.feature.fiveghi.analytics.enums

enum class FiveGHIType(val value: String) {
    WIRELESS("wireless"),
    RESIDENTIAL("residential");

    companion object {
        /**
         * The match is exact, so null, unknown or differently cased input returns WIRELESS.
         */
        fun fromValue(value: String?): FiveGHIType {
            return entries.find { it.value == value } ?: WIRELESS
        }
    }
}
