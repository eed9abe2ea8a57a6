package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.ComposeSemantics as ComposeUtils
import unnamed.CompositionNode

/**
 * Compose UI semantics tree of a [ComposeView].
 *
 * @param rootNode Compose UI tree root node
 * @param location Position of the view on screen
 */
internal class CompositionTree(
    internal val rootNode : CompositionNode,
    internal val location : IntArray
) {
    /**
     * Check scroll event in Compose UI, and update scroll position.
     */
    fun checkScroll(context: Context, onScroll: () -> Unit) {
        try {
            // A failure stops the scan partway, and nodes visited before it keep their updated
            // cached positions.
            scanScrollNodes(onScroll, this.rootNode)
        } catch (t: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Compose check scroll failed, t:$t")
        }
    }

    companion object {

        private fun scanScrollNodes(
            onScroll: () -> Unit,
            node: CompositionNode,
        ) {
            val props = node.config

            // Vertical is preferred, so a node with both axes is tracked only by its vertical
            // position.
            val scrollProp =
                props.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    ?: props.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
            val value = scrollProp?.value?.invoke()
            if (value != null) {
                val scrollValue = value
                // Keyed by node id in a map shared across trees, so the same id in a rebuilt tree
                // is compared with its old position.
                val cachedScrollValue = ComposeGestureProcessor.scrollValues[node.id]

                if (cachedScrollValue != null) {
                    // We have seen this component already
                    if (scrollValue != cachedScrollValue) {
                        // We scrolled
                        ComposeGestureProcessor.scrollValues[node.id] = scrollValue
                        onScroll.invoke()
                    }
                } else {
                    // We have never seen this component before
                    ComposeGestureProcessor.scrollValues[node.id] = scrollValue
                    // We only report a scroll start if it was recorded in non-zero position
                    if (scrollValue != 0f) {
                        onScroll.invoke()
                    }
                }
            }

            // Every node is scanned, including those inside scrolled containers, so one check can
            // invoke the callback several times.
            node.children.forEach {
                scanScrollNodes(
                    onScroll,
                    it
                )
            }
        }
    }

    class Factory2 {
        companion object {

            /**
             * Convert a semantics node and all its children into composition nodes
             */
            private fun buildCompositionNode(
                semanticsNode: SemanticsNode
            ): CompositionNode {
                // Deep-copies the semantics subtree at call time. Later changes to the Compose UI
                // are not reflected.
                return CompositionNode(
                    semanticsNode.id,
                    semanticsNode.boundsInRoot,
                    ArrayList(semanticsNode.children.map { buildCompositionNode(it) }),
                    semanticsNode.config
                )
            }

            /**
             * Create CompositionTree from ComposeView
             */
            fun fromView(view: ComposeView?): CompositionTree? {
                // Returning null here lets callers pass an unchecked ComposeUtils result.
                if (view == null) return null

                val viewOffset = IntArray(2)
                // The screen offset is captured once at build time and is not updated if the view
                // moves.
                view.getLocationOnScreen(viewOffset)

                // Get Compose UI tree root
                val rootSemanticsNode = ComposeUtils.getSemanticsOwner(view)?.rootSemanticsNode
                // Build Compose UI tree
                val rootCompositionNode = rootSemanticsNode?.let {
                    // Null when no semantics owner is available, which makes the whole tree null.
                    buildCompositionNode(it)
                }
                // Create new CompositionTree
                return rootCompositionNode?.let { CompositionTree(it, viewOffset) }
            }
        }
    }

}
