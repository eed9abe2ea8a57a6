/*
 * Defines the user actions the shop screen sends as events, each carrying a Context along with any
 * data that action needs.
 */
package rogers.platform.feature.shop.viewmodels

import android.content.Context

import rogers.platform.feature.shop.analytics.enums.ShopInteractionEnum
import rogers.platform.feature.shop.models.utils.AddOnData
import rogers.platform.feature.shop.views.uistate.ShopFeature

import unnamed.UiEvent

/**
 * Because the class is sealed, a when over these events can cover all four cases without an else
 * branch.
 */
sealed class ShopViewEvent : UiEvent {
    data class OnResiOffersClick(val context: Context, val shopInteractionEnum:ShopInteractionEnum) :
        ShopViewEvent()

    data class OnFeatureClick(val feature: ShopFeature, val context: Context) : ShopViewEvent()
    data class OnViewOffersClick(val context: Context) : ShopViewEvent()
    /**
     * Pairs the chosen add-on's data with the Context used to add it to the cart.
     */
    data class OnAddToCart(val context: Context, val addOnData: AddOnData) : ShopViewEvent()
}
