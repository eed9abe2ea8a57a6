/*
 * Pairs a savings description with its image and gives the pair value semantics, so two offers
 * built from equal text and image states compare equal and share a hash.
 */
package rogers.platform.feature.designsystem.uistates

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

class SavingsOfferUIState(
    val savingDescription: TextUIState,
    val savingsImage: ImageUIState,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsOfferUIState) return false

        if (savingDescription != other.savingDescription) return false
        if (savingsImage != other.savingsImage) return false

        return true
    }

    /**
     * Seeds the result with the description's hash, then folds in the image as 31 * result + hash;
     * both fields are non-null.
     */
    override fun hashCode(): Int {
        var result = savingDescription.hashCode()
        result = 31 * result + savingsImage.hashCode()
        return result
    }

    override fun toString(): String =
        "SavingsOfferUIState(" +
                "savingDescription=$savingDescription, " +
                "savingsImage=$savingsImage" +
                ")"
}
