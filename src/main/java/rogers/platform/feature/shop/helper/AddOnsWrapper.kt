package rogers.platform.feature.shop.helper

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.models.utils.AddOnsModel
import rogers.platform.feature.shop.models.utils.AddOnsUIItem
import rogers.platform.feature.shop.views.uistate.AddOnsGridUIState
import rogers.platform.feature.shop.views.uistate.AddOnsItemUIState

/**
 * Transforms this [AddOnsModel] domain object into an [AddOnsItemUIState] for UI display.
 *
 * @param addToCartText Optional [TextUIState] for the "Add to Cart" button text and accessibility identifier.
 * @return An [AddOnsItemUIState] populated with text, amount, and button state.
 */
fun AddOnsModel.toAddOnsItemUIState(addToCartText: TextUIState?): AddOnsItemUIState {
    // Null title, description and amount fields become empty strings, so the item state never
    // holds null text.
    val addOnsTitle = TextUIState(
        text = this.title?:"",
        accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_TITLE
    )

    val addOnsDescription = TextUIState(
        text = this.description ?: "",
        accessibilityIdentifiers  = AccessibilityIdentifiers.ADD_ONS_DESCRIPTION
    )

    // amountValue is passed as the highlight text. When it is null, the highlight is an empty
    // string.
    val addOnsAmountText = TextWithHighlightUIState(
        text = this.amountText ?: "",
        highlightText = this.amountValue ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_AMOUNT_TEXT
    )

    // With no addToCartText, the button is still built, with empty text and a null identifier.
    val addToCartButton = ButtonUIState(
        label = (addToCartText?.text ?: ""),
        accessibilityIdentifiers = addToCartText?.accessibilityIdentifiers
    )

    // addOnData is passed through as is from the model.
    return AddOnsItemUIState(
        addOnsTitle = addOnsTitle,
        addOnsDescriptions = addOnsDescription,
        addOnsAmount = addOnsAmountText,
        btnAddToCart = addToCartButton,
        addOnData = addOnData
    )
}

/**
 * Maps this [AddOnsUIItem] domain object into an [AddOnsGridUIState] for rendering
 * a grid of Add-Ons items in the UI.
 *
 * @param addToCartText Optional [TextUIState] for the "Add to Cart" button text and accessibility identifier.
 * @return An [AddOnsGridUIState] containing the header image, header title, and the list of Add-Ons items.
 */
fun AddOnsUIItem.toAddOnsItemUiState(addToCartText: TextUIState?): AddOnsGridUIState {
    // A missing category falls back to the data add-ons icon and an empty title. A null addOnsList
    // gives null addOnsData, not an empty list.
    return AddOnsGridUIState(
        addOnsHeaderImage = ImageUIState(
            image = this.addOnsCategory?.addOnsImage ?: R.drawable.ic_data_addons,
            accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_HEADER_IMAGE
        ),
        addOnsHeaderTitle = TextUIState(
            text = this.addOnsCategory?.addOnsTitle ?: "",
            accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_HEADER_TITLE
        ),
        addOnsList= this.addOnsList?.map { it.toAddOnsItemUIState(addToCartText) }
    )
}
