/*
 * Modifier element that keeps the DTLayoutInfoNode it creates or is updated with, so that node's
 * layoutInfo can be read later.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import java.util.Objects

internal class DTInputTextModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var compoundNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode {
        return DTLayoutInfoNode().also { compoundNode = it }
    }

    override fun update(node: DTLayoutInfoNode) {
        compoundNode = node
    }

    /**
     * Hash and equals use only the stored node, so two elements that have no node yet count as
     * equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTInputTextModifier"
        properties["compoundNode"] = compoundNode
    }

    override fun equals(other: Any?): Boolean {
        return other is DTInputTextModifier && compoundNode == other.compoundNode
    }
}
