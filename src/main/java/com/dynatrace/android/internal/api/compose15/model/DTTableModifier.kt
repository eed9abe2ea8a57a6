/*
 * A modifier element for tables that keeps the latest DTLayoutInfoNode and reports that node's
 * layout to InstrumentorComposeApi on update. Equality, hashing and toString all key off the
 * layout info held by the current node, not off the element itself.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

class DTTableModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var currentNode: DTLayoutInfoNode? = null
    override fun create(): DTLayoutInfoNode {
        return DTLayoutInfoNode().also { currentNode = it }
    }

    override fun update(node: DTLayoutInfoNode) {
        // Only nodes that already carry layout info are reported; a node whose layoutInfo is still
        // null is stored without a report.
        node.layoutInfo?.let { InstrumentorComposeApi.onRecomposedTable(it) }
        currentNode = node
    }

    /**
     * These four overrides treat the element as a single modifier and apply the predicate or fold
     * to itself only.
     */
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = operation(this, initial)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTTableModifier"
        properties["currentNode"] = currentNode
    }

    override fun equals(other: Any?): Boolean {
        // Two elements whose nodes both lack layout info, or that hold no node at all, compare
        // equal.
        return (other is DTTableModifier) && (this.currentNode?.layoutInfo == other.currentNode?.layoutInfo)
    }

    override fun hashCode(): Int {
        // Falls back to 0 when there is no layout info, which matches the null case in equals.
        return currentNode?.layoutInfo?.semanticsId ?: 0
    }

    override fun toString(): String {
        // Prints "No node" whenever layout info is missing, even if a node is present.
        return "DTTableModifier with node: ${currentNode?.layoutInfo?.semanticsId ?: "No node"}"
    }
}
