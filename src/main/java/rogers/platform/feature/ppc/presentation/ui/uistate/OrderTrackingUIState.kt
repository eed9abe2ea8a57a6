/*
 * Holds the image, title, description and optional button of a tracking-style card, with
 * hand-written equals, hashCode and toString over those four fields in one order. The confirmation
 * state also uses this type for its auto-pay card.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

/**
 * Only the button may be null; the three display fields are required.
 */
class OrderTrackingUIState(
    val trackingImage: ImageUIState,
    val trackingTitle: TextUIState,
    val trackingDescription: TextUIState,
    val trackOrderButtonState: ButtonUIState?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackingUIState) return false

        if (trackingImage != other.trackingImage) return false
        if (trackingTitle != other.trackingTitle) return false
        if (trackingDescription != other.trackingDescription) return false
        if (trackOrderButtonState != other.trackOrderButtonState) return false

        return true
    }

    /**
     * With field hashes of 1, 2 and 3 and no button, the fold gives ((1*31+2)*31+3)*31+0 = 31806,
     * because a null button hashes to 0.
     */
    override fun hashCode(): Int {
        var result = trackingImage.hashCode()
        result = 31 * result + trackingTitle.hashCode()
        result = 31 * result + trackingDescription.hashCode()
        result = 31 * result + trackOrderButtonState.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("OrderTrackingUIState(")
            append("trackingImage=$trackingImage, ")
            append("trackingTitle=$trackingTitle, ")
            append("trackingDescription=$trackingDescription, ")
            append("trackOrderButtonState=$trackOrderButtonState")
            append(")")
        }
    }
}
