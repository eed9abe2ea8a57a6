/*
 * Holds the shop screen's whole state as one immutable value: a loading flag, error text and
 * nullable pieces for features, offers, add-ons and account type.
 */
package rogers.platform.feature.shop.viewmodels

import rogers.platform.feature.shop.data.utils.AccountType
import rogers.platform.feature.shop.views.uistate.AddOnsUIState
import rogers.platform.feature.shop.views.uistate.OfferUIState
import rogers.platform.feature.shop.views.uistate.ResiOfferUIState
import rogers.platform.feature.shop.views.uistate.ShopFeatureUIState

import unnamed.UiState

/**
 * The defaults describe a screen still loading with no data yet; copy() can replace single fields
 * later.
 */
data class ShopState(
    val isLoading: Boolean = true,
    val errorMsg: String? = null,
    val featureList: List<ShopFeatureUIState>? = null,
    val resiOfferUIState: ResiOfferUIState? = null,
    val offerUIState: OfferUIState? = null,
    val addOnsUiState: AddOnsUIState? = null,
    val accountType: AccountType? = null
) : UiState
