/*
 * A Compose modifier element that hands out a DTCompoundNode and keeps a reference to it, so the
 * node's id can be read through the shared compound interface. Both create and update store the
 * node they see. The checked value lives on the element itself in compoundValue and is set from
 * outside.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

class DTCompoundModifier(
    val role: Int,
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

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = role
        properties["compoundNode"] = compoundNode
    }

    override fun equals(other: Any?): Boolean {
        // Equality follows the held node only, so two elements that have no node yet both hold
        // null and compare equal.
        return (other is DTCompoundModifier) && (compoundNode == other.compoundNode)
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    /**
     * Reads -1 until create or update has supplied a node.
     */
    override val id: Long
        get() = compoundNode?.nodeId ?: -1
    override val value: Boolean
        get() = compoundValue

}
