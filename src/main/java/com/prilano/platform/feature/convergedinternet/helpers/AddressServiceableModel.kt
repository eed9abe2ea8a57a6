/*
 * Pairs two flags: address serviceability and whether technician installation is required.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class AddressServiceableModel(
    val isAddressServiceable: Boolean,
    val isTechInstallRequired: Boolean
)
