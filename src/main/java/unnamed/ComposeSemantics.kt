/*
 * Finds the first ComposeView under an activity's content view, reads its semantics owner through
 * reflection, and maps touch events onto a tree of CompositionNode values. hitTestEvent shifts raw
 * screen coordinates by the scanner's location into root space, then findNodeAt walks down from
 * the scanner's root node to the deepest node holding the point. getContentDescription labels the
 * node that was found, and isComposeTrackingEnabled reads the feature gate from the config
 * manager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obridex.accountprotection.collection.dynamic.CompositionTree

internal object ComposeSemantics {

    /**
     * Returns null when the activity, its window or the content view is missing.
     */
    fun findComposeViewInActivity(activity: Activity?): ComposeView? {
        val decorView = activity?.window?.decorView ?: return null
        val content = decorView.findViewById<ViewGroup>(android.R.id.content) ?: return null
        return findComposeView(content)
    }

    /**
     * Depth-first pre-order search that returns the first ComposeView in child index order, so a
     * ComposeView nested inside another is never reached.
     */
    fun findComposeViewInView(view: View): ComposeView? {
        if (view is ComposeView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findComposeViewInView(view.getChildAt(i))
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Same depth-first walk as findComposeViewInView, returning the first match found.
     */
    fun findComposeView(view: View): ComposeView? {
        if (view is ComposeView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findComposeView(view.getChildAt(i))
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Pre-order search of the subtree; returns null when no node carries the id.
     */
    fun findSemanticsNodeById(root: SemanticsNode, id: Int): SemanticsNode? {
        if (root.id == id) return root
        for (child in root.children) {
            val result = findSemanticsNodeById(child, id)
            if (result != null) return result
        }
        return null
    }

    // Reads the private "semanticsOwner" field of the ComposeView's root child; main thread only.
    fun getSemanticsOwner(composeView: ComposeView): SemanticsOwner? {
        // Returns null off the main thread instead of reading view internals.
        if (Thread.currentThread() != composeView.context.mainLooper?.thread) return null
        val androidComposeView = composeView.getChildAt(0)
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // throws if the field is not declared there.
        val field = androidComposeView::class.java.getDeclaredField("semanticsOwner")
        field.isAccessible = true
        // The safe cast yields null when the stored value is not a SemanticsOwner.
        return field.get(androidComposeView) as? SemanticsOwner
    }

    fun hitTestEvent(event: MotionEvent, scanner: CompositionTree?): CompositionNode? {
        if (scanner == null) return null
        val loc = scanner.location
        // For example, a raw touch at (300, 500) with a scanner location of [0, 200] becomes (300,
        // 300).
        val nodeX = event.rawX - loc[0]
        val nodeY = event.rawY - loc[1]
        return findNodeAt(scanner.rootNode, nodeX, nodeY)
    }

    fun getContentDescription(node: CompositionNode?): String? {
        // Multiple descriptions are joined with ", ", so ["Play", "Song"] becomes "Play, Song";
        // the result is null if the node or the property is absent.
        return node?.config?.getOrNull(SemanticsProperties.ContentDescription)?.joinToString { it }
    }

    fun isComposeTrackingEnabled(context: Context): Boolean {
        val locationMonitor = RiskIdConfigManager.getInstance(context)
        // A null feature list counts as disabled.
        return locationMonitor.getFeatures()?.contains("composeTracking") == true
    }

    fun findNodeAt(node: CompositionNode, x: Float, y: Float): CompositionNode? {
        val bounds = node.boundsInRoot

        // The ranges are inclusive, so a point exactly on an edge counts as inside.
        val withinBounds = (x in bounds.left..bounds.right && y in bounds.top..bounds.bottom)

        if (!withinBounds) return null

        // Children are tried last to first, so the later sibling wins where bounds overlap; if no
        // child holds the point, the node itself is returned.
        for (childNode in node.children.reversed()) {
            findNodeAt(childNode, x, y)?.let { return it }
        }

        return node
    }
}
