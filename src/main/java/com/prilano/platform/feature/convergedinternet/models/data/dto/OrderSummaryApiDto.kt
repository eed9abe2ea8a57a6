/*
 * Holds twenty-six string fields for an order summary as one immutable value: user identity and
 * contact, billing address parts named with the ba prefix, contract, payment and bill settings.
 */
package com.prilano.platform.feature.convergedinternet.models.data.dto

/**
 * As a data class, equals, hashCode and copy cover all twenty-six fields, so copy can change one
 * field and keep the rest.
 */
data class OrderSummaryApiDto(
    val samKey: String,
    val province: String,
    val userId: String,
    val hashKey: String,
    val productId: String,
    val email: String,
    val firstName: String,
    val language: String,
    val lastName: String,
    val username: String,
    val baCity: String,
    val baPostalCode: String,
    val baProvince: String,
    val baStreetDirection: String,
    val baStreetName: String,
    val baStreetNumber: String,
    val baStreetType: String,
    val baUnitNumber: String,
    val homePhone: String,
    val termContractCode: String,
    val bundleOfferId: String,
    val billingMethod: String,
    val mopType: String,
    val accountAlias: String,
    val billLanguage: String,
    val onlineBillEmail: String
)
