/*
 * Describes one add-on card: title, description, a price text with a highlighted part, an
 * add-to-cart button and the backing AddOnData. All five are nullable and default to null, so
 * callers set only the parts a card shows; getAddOnsItemUIState() returns a filled sample.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.shop.models.utils.AddOnData

data class AddOnsItemUIState(
    val addOnsTitle: TextUIState? = null,
    val addOnsDescriptions: TextUIState? = null,
    val addOnsAmount: TextWithHighlightUIState? = null,
    val btnAddToCart: ButtonUIState? = null,
    val addOnData :AddOnData? = null,
) {
    companion object {
        /**
         * The sample leaves addOnData null, so code that reads the backing data gets nothing from
         * it. Its title repeats one phrase four times. Its amount text "From $5.00/mo" names
         * "$5.00" as the highlight, a substring of that text. The dollar signs are escaped so
         * Kotlin does not read them as string templates.
         */
        fun getAddOnsItemUIState(): AddOnsItemUIState = AddOnsItemUIState(
            addOnsTitle = TextUIState(
                text = "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple " +
                        "Device Protection for Apple"
            ),
            addOnsDescriptions = TextUIState(
                text = "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute. 1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7"
            ),
            addOnsAmount = TextWithHighlightUIState(text = "From \$5.00/mo", highlightText = "\$5.00"),
            btnAddToCart = ButtonUIState(label = "Add to cart")
        )

    }
}
