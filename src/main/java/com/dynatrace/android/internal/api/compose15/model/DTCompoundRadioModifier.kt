/*
 * A modifier element for radio-style controls that keeps one node id stable while Compose swaps
 * node instances. The id and value getters create and cache a node on first read. The setters
 * write through to that node. Update hands the old node's id and value to each new node before
 * running its onUpdate callback.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import java.util.Objects

class DTCompoundRadioModifier(
    val role: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {

    var compoundNode: DTCompoundRadioNode? = null

    override fun create(): DTCompoundRadioNode {
        // Returns the cached node when one exists, so a node created lazily by id or value is
        // reused. This call does not cache anything itself.
        return compoundNode ?: DTCompoundRadioNode()
    }

    /**
     * Does nothing while no node is held; read id or value first to force one into existence.
     */
    fun setCompoundValue(value: Boolean) {
        compoundNode?.compoundValue = value
    }

    fun setOnUpdate(onUpdate: () -> Unit){
        compoundNode?.onUpdate = onUpdate
    }

    override fun update(node: DTCompoundRadioNode) {
        compoundNode?.let {
            // Example: the old node has id 42 and the new node a random id of 7. This call reports
            // new 7 and old 42, and then the new node takes over 42.
            InstrumentorComposeApi.onCompoundIdUpdate(
                newCompoundId = node.nodeId,
                oldCompoundId = it.nodeId
            )
            node.compoundValue = it.compoundValue
            node.nodeId = it.nodeId
        }
        compoundNode = node
        // Runs on every update, including the first one when there was no earlier node.
        node.onUpdate()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = role
        properties["compoundNode"] = compoundNode
    }

    override fun equals(other: Any?): Boolean {
        return (other is DTCompoundRadioModifier) && (compoundNode == other.compoundNode)
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    /**
     * Because the node is created on read, this getter never falls back to a placeholder id.
     */
    override val id: Long
        get() = create().also { compoundNode = it }.nodeId

    override val value: Boolean
        get() = create().also { compoundNode = it }.compoundValue
}
