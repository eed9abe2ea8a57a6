/*
 * Collects what an add-ons screen shows: headings, a list of string pairs, the add-on items, a
 * cart title, an initially selected value and an optional error state. Every field but
 * initialSelectedCtn defaults to null; that one defaults to an empty string.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.shop.models.utils.AddOnsUIItem

data class AddOnsUIState(
    val adOnsTitle: TextUIState? = null,
    val addOnsDescriptions: TextUIState? = null,
    val chooseAddOnsTitleText: TextUIState? = null,
    val selectLineTitle: TextUIState? = null,
    val multiLineUserList: List<Pair<String, String>>? = null,
    val addOnsUiStateList: List<AddOnsUIItem>? = null,
    val addToCartTitle: TextUIState? = null,
    val initialSelectedCtn: String = "",
    val addOnErrorUiState: AddOnErrorUiState? = null,
) {
    companion object {
        /**
         * In the sample, each pair holds the same string twice and initialSelectedCtn matches the
         * first pair. addOnsDescriptions and chooseAddOnsTitleText stay null, and the error state
         * comes from AddOnErrorUiState.mock().
         */
        fun mock() = AddOnsUIState(
            adOnsTitle = TextUIState(
                text = "Shop add-ons",
            ),
            selectLineTitle = TextUIState(
                text = "Select line",
            ),
            multiLineUserList = listOf(
                Pair("(419) 121 442 654", "(419) 121 442 654"),
                Pair("(413) 121 321 456", "(413) 121 321 456"),
            ),
            addOnsUiStateList = AddOnsUIItem.mock(),
            addToCartTitle = TextUIState(
                text = "Add to cart",
            ),
            initialSelectedCtn = "(419) 121 442 654",
            addOnErrorUiState = AddOnErrorUiState.mock()
        )
    }
}
