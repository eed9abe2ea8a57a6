/*
 * Marks an address serviceable only when reasonCode resolves to AddressServiceable. Tech install
 * is needed when either flag is true; for example, gponHSI=null with mgig=true gives true.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.helpers.AddressServiceableModel
import com.prilano.platform.feature.convergedinternet.helpers.ServiceabilityStatus

fun AddressServiceabilityResponse.toAddressServiceableModel(): AddressServiceableModel {
    return AddressServiceableModel(
        isAddressServiceable = ServiceabilityStatus.fromStatus(reasonCode) == ServiceabilityStatus.AddressServiceable,
        isTechInstallRequired = gponHSI == true || mgig == true
    )
}
