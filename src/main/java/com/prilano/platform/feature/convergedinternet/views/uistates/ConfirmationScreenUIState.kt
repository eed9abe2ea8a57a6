/*
 * Describes a confirmation screen: an image, a title and subtitle, an optional highlighted
 * description and up to two optional buttons. The companion's mock builds a fully filled sample
 * instance.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState
import rogers.platform.feature.convergedinternet.R

/**
 * description, primaryButton and secondaryButton are nullable, so a screen can leave out any of
 * them.
 */
data class ConfirmationScreenUIState(
    val placeholderImage: ImageUIState,
    val title: TextUIState,
    val subTitle: TextUIState,
    val description: TextWithHighlightUIState?,
    val primaryButton: ButtonUIState?,
    val secondaryButton: ButtonUIState?
) {
    companion object {
        /**
         * Returns a new instance on each call with every optional field filled, so it covers the
         * fullest layout.
         */
        fun mock(): ConfirmationScreenUIState {
            // The subtitle contains U+2028, a line separator. The second description argument is a
            // substring of its text. Each button's second argument differs from its label: the
            // primary has a bare number and the secondary has a full URL.
            return ConfirmationScreenUIState(
                placeholderImage = ImageUIState(R.drawable.ic_confirmation_bag),
                title = TextUIState("Thanks for choosing ExampleTel!"),
                subTitle = TextUIState("Professional installation is required \u2028at your service address"),
                description = TextWithHighlightUIState(
                    "Please call us to complete your order, or visit exampletel.example to explore our latest offers and complete your order.",
                    "exampletel.example"
                ),
                primaryButton = ButtonUIState(
                    "Call 1-555-010-0100",
                    "1-555-010-0100"
                ),
                secondaryButton = ButtonUIState(
                    "Go to exampletel.example",
                    "https://www.exampletel.example/"
                )
            )
        }
    }
}
