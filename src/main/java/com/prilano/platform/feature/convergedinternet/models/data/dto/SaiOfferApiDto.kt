/*
 * Holds postal code, province, samKey, promoCode and accountAlias as one immutable value.
 */
package com.prilano.platform.feature.convergedinternet.models.data.dto

data class SaiOfferApiDto(
    val postalCode: String,
    val province: String,
    val samKey: String,
    val promoCode: String,
    val accountAlias: String
)
