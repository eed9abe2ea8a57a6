/*
 * Immutable-looking UI state for a converged-internet screen holding loading and error flags,
 * offer data, cart and plan details, and offer validity. Most fields are vars, so clear resets
 * them on the same instance.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import com.prilano.platform.feature.convergedinternet.helpers.AddToCartModel
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.models.data.dto.SaiOffersDto

import unnamed.UiState as ViewState

data class ConvergedInternetState(
    var isLoading: Boolean = false,
    var errorMsg: String? = null,
    val api: ConvergedInternetAPI? = null,
    var saiOffersDto: SaiOffersDto? = null,
    val saiOfferList: List<InternetCardDetailsModel>? = null,
    var addToCart: AddToCartModel? = null,
    var planDetail: InternetCardDetailsModel? = null,
    var validOffer: ValidOffer? = null,
) : ViewState {
    /**
     * apply changes this instance in place and returns it, not a copy; api and saiOfferList are
     * vals and keep their values.
     */
    fun clear(): ConvergedInternetState = apply {
        isLoading = false
        errorMsg = null
        saiOffersDto = null
        addToCart = null
        planDetail = null
        validOffer = null
    }
}
