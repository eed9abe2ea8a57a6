/*
 * Modifier element that keeps a reference to a table's current DTLayoutInfoNode. Each update whose
 * node already has layout info reports that layout again as a recomposed table. Chain operations
 * treat it as a single element, and hash, equality and text come from the node's layout info.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/**
 * This modifier is used to gain the reference of the table, so if it gets recomposed it can be reported again
 */
internal class DTTableModifier() : ModifierNodeElement<DTLayoutInfoNode>() {

    var currentNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode {
        return DTLayoutInfoNode().also {
            currentNode = it
        }
    }

    override fun update(node: DTLayoutInfoNode) {
        // A node whose layoutInfo is still null, as right after create, is not reported.
        node.layoutInfo?.let {
            InstrumentorComposeApi.onRecomposedTable(it)
        }
        currentNode = node
    }

    /**
     * The all, any and fold operations visit only this element, as they would for a lone element.
     */
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return predicate(this)
    }

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean {
        return predicate(this)
    }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return operation(initial, this)
    }

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R {
        return operation(this, initial)
    }

    /**
     * The hash is the layout's semanticsId, or 0 when there is no node or no layout.
     */
    override fun hashCode(): Int {
        return currentNode?.layoutInfo?.semanticsId ?: 0
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTTableModifier"
        properties["currentNode"] = currentNode
    }

    override fun toString(): String {
        return "DTTableModifier with node: ${currentNode?.layoutInfo?.semanticsId ?: "No node"}"
    }

    /**
     * Elements with no node or no layout compare equal because null equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DTTableModifier) return false
        return currentNode?.layoutInfo == other.currentNode?.layoutInfo
    }
}
