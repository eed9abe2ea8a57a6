/*
 * Pairs a hashKey with a userId; both are required non-null strings.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class AddToCartModel(
    val hashKey: String,
    val userId: String
)
