/*
 * Pairs the text and image shown for a selected card and compares them by value, so rebuilding the
 * state from equal parts gives an equal object with the same hash.
 */
package rogers.platform.feature.designsystem.uistates

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

class SelectedCardUIState(
    val selectedText: TextUIState,
    val selectedImage: ImageUIState,
) {
    /**
     * Returns false as soon as either the text or the image state differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedCardUIState) return false

        if (selectedText != other.selectedText) return false
        if (selectedImage != other.selectedImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedText.hashCode()
        result = 31 * result + selectedImage.hashCode()
        return result
    }

    override fun toString(): String =
        "SelectedCardUIState(" +
                "selectedText=$selectedText, " +
                "selectedImage=$selectedImage" +
                ")"
}
