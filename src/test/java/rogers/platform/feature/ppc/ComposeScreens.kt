package rogers.platform.feature.ppc

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.evlatra.myaccount.AppJobTest

/**
 * The Compose nodes of the shown screen (texts() sees only TextViews; these screens paint their text with Compose). A change
 * that cannot resize the Compose root is measured and placed in the root's next draw, and Robolectric never draws (its window
 * has no valid surface): each root is measured and laid out first, as Compose's own test rule does.
 */
private fun AppJobTest.nodes(merged: Boolean = false, view: View = current.window.decorView): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> {
        view.measureAndLayoutForTest()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        walk(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { nodes(merged, view.getChildAt(it)) } else emptyList()
    else -> emptyList()
}

private fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString("") { it.text }

/** The text the Compose parts of the screen show, node by node. */
fun AppJobTest.composeTexts(): List<String> = nodes().map { it.text() }.filter { it.isNotBlank() }

/** Taps the clickable Compose node that shows [text], as the user does. */
fun AppJobTest.tap(text: String) {
    nodes(merged = true).last { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text } }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Ticks the screen's first check box not yet ticked (e.g. the terms' consent). */
fun AppJobTest.tick() = nodes(merged = true).first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
    .config[SemanticsActions.OnClick].action!!.invoke()

/** Types [text] into the screen's first text field, as the user does. */
fun AppJobTest.type(text: String) = nodes(merged = true).first { SemanticsActions.SetText in it.config }
    .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
