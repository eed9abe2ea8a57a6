/*
 * Holds a delivery address as two required, non-null text lines.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class DeliveryAddressModel(val addressLine1: String, val addressLine2: String)
