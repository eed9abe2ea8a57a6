/*
 * A modifier element for text inputs that creates a DTLayoutInfoNode and remembers the latest node
 * it receives, either from create or from update, so that node's layout info can be read through
 * compoundNode.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

class DTInputTextModifier : ModifierNodeElement<DTLayoutInfoNode>() {

    var compoundNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode {
        return DTLayoutInfoNode().also { compoundNode = it }
    }

    override fun update(node: DTLayoutInfoNode) {
        compoundNode = node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTInputTextModifier"
        properties["compoundNode"] = compoundNode
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by node, so two fresh elements are equal.
        return (other is DTInputTextModifier) && (compoundNode == other.compoundNode)
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

}
