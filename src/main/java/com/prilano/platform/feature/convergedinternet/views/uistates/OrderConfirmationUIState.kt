/*
 * Describes an order confirmation screen: a required image and greeting, an optional order number,
 * a highlighted description and a tracking block, plus a companion factory that returns a fixed
 * sample. The nullable fields let a caller leave a part out, while the image and greeting must
 * always be given.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState
import rogers.platform.feature.convergedinternet.R

data class OrderConfirmationUIState(
    val placeholderImage: ImageUIState,
    val greetMessage: TextUIState,
    val orderNumberMessage: TextUIState?,
    val description: TextWithHighlightUIState?,
    val orderTrackingUIState: OrderTrackingUIState?
) {
    companion object {
        /**
         * Creates a new instance on each call from drawable resources in the feature's R class and
         * literal English text, filling every nullable field, including a nested
         * OrderTrackingUIState. In the description, highlightText is the same string as the last
         * line of text, so editing one without the other breaks that match.
         */
        fun mock() = OrderConfirmationUIState(
            placeholderImage = ImageUIState(image = R.drawable.ic_green_check),
            greetMessage = TextUIState(
                "Thanks for shopping online!"
            ),
            orderNumberMessage = TextUIState(
                text = "Order number: 160323637A"
            ),
            description = TextWithHighlightUIState(
                text = "We’ve sent a confirmation email to\n" +
                        "customer@mail.example",
                highlightText = "customer@mail.example"

            ),
            orderTrackingUIState = OrderTrackingUIState(
                trackingImage = ImageUIState(
                    image = R.drawable.ic_order_tacking,
                ),
                trackingTitle = TextUIState(
                    text = "Track your order"
                ),
                trackingDescription = TextUIState(
                    text = "Your order’s on the way! Track it now."
                ),
                trackOrderButtonState = ButtonUIState(
                    label = "Track order"
                )
            ),
        )
    }
}
