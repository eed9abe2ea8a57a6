/*
 * Bundles eight non-null, read-only strings: name, email, two address lines, two installation
 * address lines, payment method and bill type.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class AccountDetailsModel(
    val fullName: String,
    val email: String,
    val addressLine1: String,
    val addressLine2: String,
    val installationAddressLine1: String,
    val installationAddressLine2: String,
    val paymentMethod: String,
    val billType: String
)
