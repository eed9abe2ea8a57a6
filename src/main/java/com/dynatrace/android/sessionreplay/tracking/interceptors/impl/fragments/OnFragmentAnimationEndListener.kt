/*
 * Passes a fragment to the handler when its view animation ends, holding it only weakly so a
 * running animation does not keep the fragment alive; if it was already collected, nothing is
 * reported.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.view.animation.Animation
import java.lang.ref.WeakReference

class OnFragmentAnimationEndListener(
    fragment: Any,
    private val handler: (Any) -> Unit
) : Animation.AnimationListener {

    private val fragmentRef = WeakReference<Any>(fragment)

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Detaching first means a later end of the same animation does not call the handler again.
        animation?.setAnimationListener(null)
        fragmentRef.get()?.let {
            handler(it)
        }
    }
}
