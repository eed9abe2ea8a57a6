/*
 * Holds the add-to-cart request fields as one immutable value, with subItems mapping string keys
 * to integer values alongside the plain string fields.
 */
package com.prilano.platform.feature.convergedinternet.models.data.dto

data class AddToCartApiDto(
    val bundleOfferId: String,
    val bundleMaestroId: String,
    val productId: String,
    val phoneNumber: String,
    val campaigns: List<String>,
    val province: String,
    val samKey: String,
    val promoCode: String,
    val accountAlias: String,
    val subItems: Map<String, Int>,
    val pageName: String
)
