/*
 * Layout placement callback whose kind chooses between two behaviours: delegating placement to a
 * member called on ConstraintsSizeResolver, or placing the captured placeable at offset 0,0 within
 * the receiving scope.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import coil3.compose.ConstraintsSizeResolver

class PlacementScopeAction(
    @JvmField val placeable: Placeable,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> ConstraintsSizeResolver.b(placeable, obj as Placeable.PlacementScope)
            else -> {
                with(obj as Placeable.PlacementScope) {
                    // placeRelative mirrors the x position in right-to-left layouts, so offset 0
                    // puts the placeable at the leading edge.
                    placeable.placeRelative(0, 0)
                }
                Unit
            }
        }
    }
}
