/*
 * Action that, when invoked, marks the gesture processor as having tracked a scroll.
 */
package unnamed

import com.obridex.accountprotection.collection.dynamic.ComposeGestureProcessor

internal class ScrollTrackedSetter(private val state: ComposeGestureProcessor) : () -> Unit {
    override fun invoke() {
        state.scrollTracked = true
    }
}
