/*
 * Holds the texts, image resource and optional buttons for an order success screen, with a
 * companion factory that returns a fully filled instance.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.R

/**
 * placeholderImage is an Int that mock() fills with a drawable resource id from the design system
 * R class; description and callButton may be null.
 */
data class SuccessScreenUIState(
    val placeholderImage: Int,
    val title: String,
    val subTitle: String,
    val description: TextWithHighlightUIState?,
    val orderTitle: String,
    val ordersubTitle: String,
    val callButton: ButtonUIState?
) {
    companion object {

        /**
         * Builds an instance from fixed literals, setting every field, including the nullable
         * description, whose highlightText is a substring of its text, and a call button tagged
         * with AccessibilityIdentifiers.MOCK_ID.
         */
        fun mock() = SuccessScreenUIState(
            placeholderImage = R.drawable.ic_checkmark_green,
            title = "Thanks for Shopping Online",
            subTitle = "Order number:  1603232327A",
            description = TextWithHighlightUIState(
                text = "We’ve sent a confirmation email to\ncustomer@mail.example",
                highlightText = "customer@mail.example"
            ),
            orderTitle = "Track Your Order",
            ordersubTitle = "Your order’s on the way! Track it now.",
            callButton = ButtonUIState(
                label = "Track Oder",
                accessibilityIdentifiers = AccessibilityIdentifiers.MOCK_ID
            )
        )
    }
}
