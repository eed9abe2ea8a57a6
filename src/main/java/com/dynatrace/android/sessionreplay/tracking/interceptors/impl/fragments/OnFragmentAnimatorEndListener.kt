/*
 * Passes a fragment to the handler when its animator ends, through a weak reference, so a
 * collected fragment is simply skipped; start, cancel and repeat events are ignored.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.animation.Animator
import java.lang.ref.WeakReference

class OnFragmentAnimatorEndListener(
    fragment: Any,
    private val handler: (Any) -> Unit
) : Animator.AnimatorListener {

    private val fragmentRef = WeakReference<Any>(fragment)

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Removing this listener keeps a reused animator from reporting the fragment again.
        animation.removeListener(this)
        fragmentRef.get()?.let {
            handler(it)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
