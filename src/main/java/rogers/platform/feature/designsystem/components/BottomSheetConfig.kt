/*
 * Bundles everything needed to show a bottom sheet: layout modifier, sheet state, corner shape,
 * background colour, close-icon visibility and the dismiss callback. The file-level opt-in covers
 * the experimental Material 3 API that `SheetState` belongs to. Equality and hashing are written
 * by hand over all six properties.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package rogers.platform.feature.designsystem.components

import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import rogers.platform.feature.designsystem.theme.ThemeManager

class BottomSheetConfig(
    val modifier: Modifier = Modifier,
    val sheetState: SheetState,
    val shape: BottomSheetShape = BottomSheetShape.Rounded(),
    val containerColor: Color = ThemeManager.theme.colors.whiteColor,
    val closeIconVisible: Boolean = true,
    val onDismiss: (DismissType) -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomSheetConfig) return false

        if (modifier != other.modifier) return false
        if (sheetState != other.sheetState) return false
        if (shape != other.shape) return false
        if (containerColor != other.containerColor) return false
        if (closeIconVisible != other.closeIconVisible) return false

        // Lambdas compare by reference, so two configs holding separately created dismiss lambdas
        // are unequal even when every other property matches.
        return onDismiss == other.onDismiss
    }

    override fun hashCode(): Int {
        var result = modifier.hashCode()
        result = 31 * result + sheetState.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + containerColor.hashCode()
        result = 31 * result + closeIconVisible.hashCode()
        return 31 * result + onDismiss.hashCode()
    }

    override fun toString(): String {
        return "BottomSheetConfig(modifier=$modifier, sheetState=$sheetState, shape=$shape, containerColor=$containerColor, closeIconVisible=$closeIconVisible, onDismiss=$onDismiss)"
    }
}
