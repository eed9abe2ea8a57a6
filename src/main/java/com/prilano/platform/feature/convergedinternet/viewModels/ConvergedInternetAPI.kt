/*
 * Enumerates three API calls: SAI offer, add to cart, offer validation.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

enum class ConvergedInternetAPI{
    SAI_OFFER,
    ADD_TO_CART,
    VALIDATE_OFFER
}
