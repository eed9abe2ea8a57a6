/*
 * Holds one semantics node's id, its bounds in root coordinates, its children and its
 * configuration, forming the tree that hit testing walks.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsConfiguration

data class CompositionNode(
    val id: Int,
    val boundsInRoot: Rect,
    val children: ArrayList<CompositionNode>,
    val config: SemanticsConfiguration
)
