/*
 * Holds the title, description, button and image of an offer card, each nullable with no default,
 * so every constructor call passes all four.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.shop.R

data class OfferUIState(
    val offerTitle: TextUIState?,
    val offerDescription: TextUIState?,
    val offerButtonText: ButtonUIState?,
    val offerImage: ImageUIState?
) {
    companion object {
        /**
         * Returns a sample whose image is a drawable resource ID from this module's R class and
         * whose button sets only a label.
         */
        fun mock() = OfferUIState(
            offerTitle = TextUIState(text = "Big deals for small business."),
            offerDescription = TextUIState(
                text = "From startup to scale-up, we’re here to help. Celebrating your journey this Small Business Month."
            ),
            offerButtonText = ButtonUIState(label = "View offers"),
            offerImage = ImageUIState(image = R.drawable.corporate_account_image)
        )
    }
}
