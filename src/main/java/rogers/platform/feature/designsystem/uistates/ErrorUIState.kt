/*
 * Holds the content of an error screen: an image, a message, one or two descriptions, up to two
 * buttons and an optional leading icon, with value semantics written out by hand. equals and
 * hashCode walk the same seven properties in declaration order, so two instances built from equal
 * parts compare equal and hash alike. The companion's mock builds a filled sample that leaves the
 * leading icon unset.
 */
package rogers.platform.feature.designsystem.uistates

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

class ErrorUIState(
    val placeholderImage: ImageUIState,
    val errorMessage: TextUIState,
    val errorDescriptionOne: TextUIState,
    val errorDescriptionTwo: TextUIState? = null,
    val positiveButtonUIState: ButtonUIState? = null,
    val negativeButtonUIState: ButtonUIState? = null,
    val leadingIcon: Int? = null,
) {
    /**
     * Returns false at the first property that differs. Nested states are compared through their
     * own equals, and two nulls in an optional slot count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorUIState) {
            return false
        }
        if (placeholderImage != other.placeholderImage) {
            return false
        }
        if (errorMessage != other.errorMessage) {
            return false
        }
        if (errorDescriptionOne != other.errorDescriptionOne) {
            return false
        }
        if (errorDescriptionTwo != other.errorDescriptionTwo) {
            return false
        }
        if (positiveButtonUIState != other.positiveButtonUIState) {
            return false
        }
        if (negativeButtonUIState != other.negativeButtonUIState) {
            return false
        }
        if (leadingIcon != other.leadingIcon) {
            return false
        }
        return true
    }

    /**
     * Any property added to equals must also be folded in here, or equal objects could hash
     * differently. Starting from 0, the first step yields just placeholderImage's hash. Each later
     * step multiplies by 31 and adds the next hash, with null optionals adding 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + placeholderImage.hashCode()
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + errorDescriptionOne.hashCode()
        result = 31 * result + (errorDescriptionTwo?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonUIState?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonUIState?.hashCode() ?: 0)
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, rendering nested states through their own toString.
     */
    override fun toString(): String =
        "ErrorUIState(" +
                "placeholderImage=$placeholderImage, " +
                "errorMessage=$errorMessage, " +
                "errorDescriptionOne=$errorDescriptionOne, " +
                "errorDescriptionTwo=$errorDescriptionTwo, " +
                "positiveButtonUIState=$positiveButtonUIState, " +
                "negativeButtonUIState=$negativeButtonUIState, " +
                "leadingIcon=$leadingIcon" +
                ")"

    companion object {
        /**
         * Passes six arguments by position, so leadingIcon keeps its null default; the argument
         * order must match the constructor's.
         */
        fun mock(): ErrorUIState =
            ErrorUIState(
                ImageUIState(R.drawable.ic_error),
                TextUIState("New plans coming soon!"),
                TextUIState(
                    "No plans available right now, but we’re adding more soon. This might be a temporary issue. " +
                            "Try again to reload the plans, or check back later.",
                ),
                TextUIState(
                    "No plans available right now, but we’re adding more soon. This might be a temporary issue. " +
                            "Try again to reload the plans, or check back later.",
                ),
                ButtonUIState("Try again"),
                ButtonUIState("Go home"),
            )
    }
}
