/*
 * Builds the address and payment model from the session's current account: the payment method
 * type, with null turned into an empty string, plus a street line and a city line formatted by
 * Utils. Returns null when there is no current account or it has no address entity.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import com.prilano.platform.feature.convergedinternet.helpers.AddressPaymentModel
import com.prilano.platform.feature.convergedinternet.util.Utils

import rogers.platform.service.AppSession

fun getAddressPaymentDetails(
    mopType: String?,
    appSession: AppSession,
): AddressPaymentModel? {
    var addressPaymentModel: AddressPaymentModel? = null
    appSession.currentAccountValue?.addressEntity?.let { addressEntity ->
        addressPaymentModel =
            AddressPaymentModel(
                mopType ?: "",
                Utils.getFormattedAddress(
                    addressEntity.streetNumber,
                    addressEntity.streetName,
                    addressEntity.streetType,
                    addressEntity.unit,
                ),
                Utils.getFormattedCityAddress(addressEntity.city, addressEntity.province, addressEntity.postalCode),
            )
    }

    return addressPaymentModel
}
