/*
 * Compose modifier element that remembers the layout-info node it last created or updated.
 * Equality, hash and string form all come from that node's layout info. Predicates and folds see
 * the element as a single modifier element.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

@ExperimentalComposeUiApi
class DTScrollModifier : ModifierNodeElement<DTLayoutInfoNode>() {

    var referenceNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode {
        val node = DTLayoutInfoNode()
        referenceNode = node
        return node
    }

    override fun update(node: DTLayoutInfoNode): DTLayoutInfoNode {
        referenceNode = node
        return node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTScrollModifier"
        properties["referenceNode"] = referenceNode
    }

    override fun equals(other: Any?): Boolean {
        // Any other type is unequal. Two modifiers whose nodes lack layout info, or that have no
        // node, compare equal.
        val otherModifier = other as? DTScrollModifier ?: return false
        return this.referenceNode?.layoutInfo == otherModifier.referenceNode?.layoutInfo
    }

    /**
     * Uses the semantics id, or 0 when there is no node or no layout info, so equal modifiers hash
     * alike.
     */
    override fun hashCode(): Int = referenceNode?.layoutInfo?.semanticsId ?: 0

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        operation(this, initial)


    override fun toString(): String {
        val reference = referenceNode?.layoutInfo?.semanticsId ?: "No reference"
        return "DTScrollModifier with reference node layout id: $reference"
    }
}
