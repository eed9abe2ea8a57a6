/*
 * Compose modifier element that keeps a reference to the node it last created or updated and
 * exposes that node's id through the compound interface. Equality and hashing follow the
 * referenced node only, so two elements are equal exactly when they reference the same node, or
 * when both reference none.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import java.util.Objects

internal class DTCompoundModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100 // Default duration
) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {

    var compoundNode: DTCompoundNode? = null
    var compoundValue :Boolean = false

    val role: Int
        get() = roleValue

    override fun create(): DTCompoundNode {
        val node =  DTCompoundNode()
        compoundNode = node
        return node
    }

    override fun update(node: DTCompoundNode): DTCompoundNode {
        this.compoundNode = node
        return node

    }
    override val value: Boolean
        get() = this.compoundValue
    /**
     * Gives -1 until create or update has stored a node; real node ids are never negative.
     */
    override val id: Long get() = compoundNode?.nodeId ?: -1
    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode

    }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundModifier && this.compoundNode == other.compoundNode

    }

    override fun hashCode() = Objects.hash(compoundNode)


}
