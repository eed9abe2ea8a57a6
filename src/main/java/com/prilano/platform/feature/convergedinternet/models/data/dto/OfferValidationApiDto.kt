/*
 * Holds six string fields (bundle and offer ids, province, samKey, accountAlias) as one immutable
 * value.
 */
package com.prilano.platform.feature.convergedinternet.models.data.dto

data class OfferValidationApiDto(
    val bundleMaestroId: String,
    val bundleMaestroOfferId: String,
    val bundleOfferId: String,
    val province: String,
    val samKey: String,
    val accountAlias: String
)
