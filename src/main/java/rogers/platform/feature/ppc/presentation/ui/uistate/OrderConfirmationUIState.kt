/*
 * Holds the display state of the order confirmation screen and gives it value semantics by hand.
 * equals, hashCode and toString each walk the same nine constructor properties in the same order,
 * so a new property must be added to all three, or states that look equal could compare or hash
 * apart. The companion's mock() builds one fixed, filled-in instance.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.ppc.R

/**
 * Only the image, the greeting and the final Boolean flag are required; the other six sections may
 * be null, and the auto-pay card reuses the OrderTrackingUIState type.
 */
class OrderConfirmationUIState(
    val placeholderImage: ImageUIState,
    val greetMessage: TextUIState,
    val orderNumberMessage: TextUIState?,
    val description: TextWithHighlightUIState?,
    val description2: TextWithHighlightUIState?,
    val orderTrackingUIState: OrderTrackingUIState?,
    val autoPayUIState: OrderTrackingUIState?,
    val goToHomeUIState: ButtonUIState?,
    val isRogersBrand: Boolean
) {
    /**
     * Stops at the first field that differs. The != operator is null-safe, so two absent sections
     * count as equal, and nested states compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this is check admits only instances of
        // this exact class.
        if (other !is OrderConfirmationUIState) return false

        if (placeholderImage != other.placeholderImage) return false
        if (greetMessage != other.greetMessage) return false
        if (orderNumberMessage != other.orderNumberMessage) return false
        if (description != other.description) return false
        if (description2 != other.description2) return false
        if (orderTrackingUIState != other.orderTrackingUIState) return false
        if (autoPayUIState != other.autoPayUIState) return false
        if (goToHomeUIState != other.goToHomeUIState) return false
        if (isRogersBrand != other.isRogersBrand) return false

        return true
    }

    /**
     * Folds the fields as result = 31 * result + next in the same order as equals, so equal states
     * hash alike. A null section contributes 0 through Kotlin's Any?.hashCode(), and Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = placeholderImage.hashCode()
        result = 31 * result + greetMessage.hashCode()
        result = 31 * result + orderNumberMessage.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + description2.hashCode()
        result = 31 * result + orderTrackingUIState.hashCode()
        result = 31 * result + autoPayUIState.hashCode()
        result = 31 * result + goToHomeUIState.hashCode()
        // On the JVM a Boolean hashes to 1231 when true and 1237 when false.
        result = 31 * result + isRogersBrand.hashCode()
        return result
    }

    /**
     * Null sections print as null, and nested states print through their own toString.
     */
    override fun toString(): String {
        return buildString {
            append("OrderConfirmationUIState(")
            append("placeholderImage=$placeholderImage, ")
            append("greetMessage=$greetMessage, ")
            append("orderNumberMessage=$orderNumberMessage, ")
            append("description=$description, ")
            append("description2=$description2, ")
            append("orderTrackingUIState=$orderTrackingUIState, ")
            append("autoPayUIState=$autoPayUIState, ")
            append("goToHomeUIState=$goToHomeUIState, ")
            append("isRogersBrand=$isRogersBrand")
            append(")")
        }
    }

    companion object {
        fun mock() =
            OrderConfirmationUIState(
                placeholderImage = ImageUIState(image = R.drawable.ic_green_check),
                greetMessage = TextUIState("Thanks for shopping online!"),
                orderNumberMessage = TextUIState("Enjoy your new plan!"),
                description =
                    TextWithHighlightUIState(
                        "We’re processing your order right now and will send a confirmation email to: info@mailinator.com",
                        highlightText = "info@mailinator.com"
                    ),
                description2 =
                    TextWithHighlightUIState(
                        "We hope you enjoy your new plan - you can start using it right away!",
                        highlightText = ""
                    ),
                orderTrackingUIState = null,
                isRogersBrand = false,
                goToHomeUIState = ButtonUIState(label = "Back to home"),
                autoPayUIState =
                    OrderTrackingUIState(
                        trackingImage =
                            ImageUIState(
                                image = R.drawable.ic_auto_pay_banner_image
                            ),
                        trackingTitle = TextUIState("Save $10/mo with Auto-Pay!"),
                        trackingDescription =
                            TextUIState("Let’s set up your Automatic Payment \u2028now to keep your discount!"),
                        trackOrderButtonState = ButtonUIState("Set-up now")
                    )
            )
    }
}
