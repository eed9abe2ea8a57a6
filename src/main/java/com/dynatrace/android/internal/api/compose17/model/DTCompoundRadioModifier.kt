/*
 * Radio modifier element that carries one node's id and value across node instances. Create hands
 * back the stored node if one exists, and update copies the old node's id and value onto the new
 * node, so both stay stable while the node object changes.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

import java.util.Objects

internal class DTCompoundRadioModifier(private val roleValue: Int, override val animationDuration: Int = 100) :
    ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {
    var compoundNode: DTCompoundRadioNode? = null

    override fun create(): DTCompoundRadioNode {
        // Reusing the stored node keeps its id; only a fresh element gets a new random id.
        return compoundNode ?: DTCompoundRadioNode()
    }

    override fun update(node: DTCompoundRadioNode) {
        compoundNode?.let {
            // The new node's own id is passed along with the old one, then overwritten by it.
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, it.nodeId)
            node.compoundValue = it.compoundValue
            node.nodeId = it.nodeId
        }
        compoundNode = node
        // Runs after the node has been stored; the default callback does nothing.
        node.onUpdate()
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    override fun getId(): Long {
        // Calling create first means a node exists and is stored before its id is read; getValue
        // does the same.
        val node = create()
        compoundNode = node
        return node.nodeId
    }

    fun getRole(): Int {
        return roleValue
    }

    override fun getValue(): Boolean {
        val node = create()
        compoundNode = node
        return node.compoundValue
    }

    fun setCompoundValue(value: Boolean) {
        // Has no effect until a node has been stored by create, getId, getValue or update.
        compoundNode?.compoundValue = value
    }

    fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundRadioModifier && compoundNode == other.compoundNode
    }
}
