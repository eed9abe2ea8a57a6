/*
 * Compose modifier element for radio-style compound controls that keeps one node identity across
 * recompositions. create hands back the stored node when there is one, and update moves the id and
 * value from the stored node onto the node Compose passes in. The value and id getters create and
 * store a node on first read. The setters only act once a node is stored.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

import java.util.Objects

internal class DTCompoundRadioModifier (
    private val roleValue: Int,
    override val animationDuration: Int = 100 // Default duration
) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {

    var compoundNode: DTCompoundRadioNode? = null

    val role: Int
        get() = roleValue

    /**
     * A freshly made node is not stored here; the value and id getters store it.
     */
    override fun create(): DTCompoundRadioNode {
        val node = compoundNode ?: DTCompoundRadioNode()
        return node
    }

    override fun update(node: DTCompoundRadioNode): DTCompoundRadioNode {
        // The new node takes over id and value of the previous node; onUpdate runs unless the value stays the same
        var valueChanged = true
        compoundNode?.let { modifierNode ->
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, modifierNode.nodeId)
            if (node.compoundValue == modifierNode.compoundValue) {
                valueChanged = false
            }
            node.compoundValue = modifierNode.compoundValue
            node.nodeId = modifierNode.nodeId
        }
        compoundNode = node
        // Example: the stored value is true and the incoming node holds false, so the incoming
        // node's onUpdate runs. With no stored node it always runs.
        if(valueChanged) {
            node.onUpdate.invoke()
        }
        return node
    }

    fun setCompoundValue(value: Boolean) {
        val cn = compoundNode
        if (cn != null) {
            cn.compoundValue = value
        }
    }

    fun setOnUpdate(onUpdate: () -> Unit) {
        val cn = compoundNode
        if (cn != null) {
            cn.onUpdate = onUpdate
        }
    }

    override val value: Boolean
        get() {
            val node = create()
            compoundNode = node
            return node?.compoundValue ?: false
        }
    override val id: Long
        get() {
            val node = create()
            compoundNode = node
            return node?.nodeId ?: -1
        }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode

    }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundRadioModifier && this.compoundNode == other.compoundNode

    }

    override fun hashCode() = Objects.hash(compoundNode)

}
