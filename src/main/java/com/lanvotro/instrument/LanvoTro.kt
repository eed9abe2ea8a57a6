package com.lanvotro.instrument

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

/**
 * Entry point for marking views whose content session capture must not record in clear: an
 * encrypted view's text is captured encrypted, a masked view's content is hidden. A mark covers
 * the view and everything inside it. Views are held weakly, so marking keeps no screen alive.
 */
object LanvoTro {

    private val encryptedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    private val maskedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    // Only ever adds. Nothing here removes the mark again.
    @JvmStatic
    fun encryptView(view: View) {
        synchronized(encryptedViews) { encryptedViews.add(view) }
    }

    @JvmStatic
    fun maskView(view: View) {
        synchronized(maskedViews) { maskedViews.add(view) }
    }

    /** True when the view or one of its parents was passed to [encryptView]. */
    internal fun isEncrypted(view: View): Boolean = synchronized(encryptedViews) { covers(encryptedViews, view) }

    /** True when the view or one of its parents was passed to [maskView]. */
    internal fun isMasked(view: View): Boolean = synchronized(maskedViews) { covers(maskedViews, view) }

    private fun covers(marked: Set<View>, view: View): Boolean {
        var current: Any? = view
        while (current is View) {
            if (current in marked) {
                return true
            }
            current = current.parent
        }
        return false
    }
}
