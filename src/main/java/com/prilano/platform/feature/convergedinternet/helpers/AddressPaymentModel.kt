/*
 * Holds mopType and two address lines; equality compares all three fields.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class AddressPaymentModel(
    val mopType: String,
    val addressLine1: String,
    val addressLine2: String
)
