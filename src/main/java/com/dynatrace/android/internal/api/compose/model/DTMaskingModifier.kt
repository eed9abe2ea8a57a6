/*
 * Compose modifier element that attaches a DynatraceMaskingNode to a composable; create builds a
 * fresh node and update leaves an existing node unchanged.
 */
package com.dynatrace.android.internal.api.compose.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

// Modifier element marking a composable as masked; all instances are equal
internal class DTMaskingModifier : ModifierNodeElement<DynatraceMaskingNode>() {
    override fun update(node: DynatraceMaskingNode) {
        // NO OP
    }

    override fun create(): DynatraceMaskingNode {
        return DynatraceMaskingNode()
    }

    override fun equals(other: Any?): Boolean {
        return other is DTMaskingModifier
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // alike.
        return 0
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTMaskingModifier"
    }
}
