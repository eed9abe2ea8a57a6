/*
 * Compose modifier element that tracks its current layout-info node and, on each update, reports
 * that node's layout info as a recomposed table. Equality, hashing and string form follow that
 * layout info. Predicates and folds see the element as a single element.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

internal class DTTableModifier : ModifierNodeElement<DTLayoutInfoNode>() {

    var currentNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode {
        val node = DTLayoutInfoNode()
        currentNode = node
        return node
    }

    override fun update(node: DTLayoutInfoNode): DTLayoutInfoNode {
        // Skipped while the node has no layout info; nothing in this element assigns it.
        node.layoutInfo?.let {
            InstrumentorComposeApi.onRecomposedTable(it)
        }
        currentNode = node
        return node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTTableModifier"

        properties["currentNode"] = currentNode
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both current nodes share layout info, including when both lack it.
        val otherModifier = other as? DTTableModifier ?: return false
        return this.currentNode?.layoutInfo == otherModifier.currentNode?.layoutInfo

    }

    /**
     * Falls back to 0 when there is no node or no layout info, which keeps the hash consistent
     * with equals.
     */
    override fun hashCode(): Int = currentNode?.layoutInfo?.semanticsId ?: 0

    override fun all(predicate: (Modifier.Element) -> Boolean) = predicate(this)

    override fun any(predicate: (Modifier.Element) -> Boolean) = predicate(this)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R) =
        operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R) =
        operation(this, initial)


    override fun toString(): String {
        val node = currentNode?.layoutInfo?.semanticsId ?: "No node"
        return "DTTableModifier with node: $node"
    }
}
