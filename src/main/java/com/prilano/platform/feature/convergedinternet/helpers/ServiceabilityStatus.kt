/*
 * Maps serviceability status strings to enum constants, and each constant carries its exact string
 * form.
 */
package com.prilano.platform.feature.convergedinternet.helpers

enum class ServiceabilityStatus(val status: String) {
    AddressServiceable("AddressServiceable"),
    FWAServiceable("FWAServiceable"),
    FWANoCapacity("FWANoCapacity"),
    FWANotSaleable("FWANotSaleable"),
    ServiceableCallCare("ServiceableCallCare"),
    FWAError("FWAError"),
    NewAddressNotReady("NewAddressNotReady"),
    AddressNotServiceable("AddressNotServiceable"),
    ExistingAddressNotReady("ExistingAddressNotReady"),
    Null("null");

    companion object {
        /**
         * Matches status case-sensitively, so null or an unknown string such as "foo" falls back
         * to Null; because Null's own status is "null", fromStatus("null") also yields Null.
         */
        fun fromStatus(value: String?): ServiceabilityStatus =
            ServiceabilityStatus.entries.find { it.status == value } ?: Null
    }
}
