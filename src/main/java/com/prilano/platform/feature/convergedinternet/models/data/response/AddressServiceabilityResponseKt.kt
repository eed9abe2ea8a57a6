package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.helpers.AddressServiceableModel
import com.prilano.platform.feature.convergedinternet.helpers.ServiceabilityStatus

/**
 * The address counts as fibre if either flag is true, with null treated as false. It counts as
 * serviceable only when reasonCode maps to AddressServiceable.
 */
fun AddressServiceabilityResponse.toAddressServiceableModel(): AddressServiceableModel {
    return AddressServiceableModel(
        isServiceable = ServiceabilityStatus.fromStatus(reasonCode) == ServiceabilityStatus.AddressServiceable,
        isFibre = gponHSI == true || mgig == true
    )
}
