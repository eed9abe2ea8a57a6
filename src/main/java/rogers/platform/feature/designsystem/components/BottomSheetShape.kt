/*
 * Models the outline of a bottom sheet, either square or rounded with separate radii for the left
 * and right corners. `BottomSheetConfig` uses `Rounded()` as its default.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.unit.Dp

import rogers.platform.feature.designsystem.theme.dimen

sealed class BottomSheetShape {

    // Square shape without rounded corners
    data object Square : BottomSheetShape()

    // Rounded shape with customizable radius for left and right corners
    class Rounded(
        val left: Dp = dimen.dp8,
        val right: Dp = dimen.dp8
    ) : BottomSheetShape() {

        /**
         * Both radii must match. `Rounded(8.dp, 4.dp)` is therefore not equal to `Rounded(4.dp,
         * 8.dp)`, and the hash reflects the order too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rounded) return false

            if (left != other.left) return false

            return right == other.right
        }

        override fun hashCode(): Int {
            val result = left.hashCode()
            return 31 * result + right.hashCode()
        }

        override fun toString(): String {
            return "Rounded(left=$left, right=$right)"
        }
    }
}
