/*
 * Carries plain strings for an address details view, an optional delivery address and an access-id
 * model for its elements.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.DeliveryAddressModel
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.AddressUIAccessIdModel

/**
 * deliveryAddressModel can be null when no address is set, but accessId is always required.
 */
data class AddressDetailsUIState(
    val title: String,
    val description: String,
    val buttonText: String,
    val deliveryAddressModel: DeliveryAddressModel?,
    val accessId: AddressUIAccessIdModel
)
