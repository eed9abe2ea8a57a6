/*
 * Modifier element that creates a DTCompoundNode and remembers whichever node Compose last created
 * or updated it with. It reports that node's id, while the boolean value lives on the element
 * itself and starts as false.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import java.util.Objects

internal class DTCompoundModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {
    var compoundNode: DTCompoundNode? = null
    var compoundValue: Boolean = false

    override fun create(): DTCompoundNode {
        return DTCompoundNode().also { compoundNode = it }
    }

    override fun update(node: DTCompoundNode) {
        compoundNode = node
    }

    /**
     * Hash and equals depend only on the stored node, so roleValue and compoundValue are ignored,
     * and two elements with no node yet count as equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    override fun getId(): Long {
        compoundNode?.let {
            return it.nodeId
        }
        // Before create or update has stored a node, -1 stands for no id.
        return -1L
    }

    fun getRole(): Int {
        return roleValue
    }

    override fun getValue(): Boolean {
        return compoundValue
    }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundModifier && compoundNode == other.compoundNode
    }
}
