/*
 * Reports a fragment's root view, together with the fragment's simple class name, to the tracking
 * handler once the fragment has entered the screen. interceptFragmentView must run first, because
 * tracking looks the view up by fragment and does nothing without it. The animation and animator
 * hooks attach end listeners that call trackFragment, or call it right away when the animator path
 * has nothing to play. A view that still has zero size gets a one-shot layout listener that
 * retries once laid out. Exit transitions never report anything.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dynatrace.android.sessionreplay.tracking.interceptors.FragmentInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

class FragmentInterceptorImpl(
    private val trackingHandler: (View, String) -> Unit
) : FragmentInterceptor<View> {

    /**
     * Keyed by fragment instance; a miss here makes trackFragment a no-op.
     */
    private val viewCache = InterceptionCache<Any, View>()

    /**
     * waitForLayout allows one deferred attempt: a 0x0 view registers a listener, a later layout
     * measuring 1080x600 removes it and retries with false, so no second listener is ever added.
     */
    private fun trackFragment(fragment: Any, waitForLayout: Boolean) {
        viewCache.get(fragment)?.let { view ->
            if (view.width > 0 && view.height > 0) {
                fragment.javaClass.simpleName.let { name ->
                    trackingHandler(view, name)
                }
            } else if (waitForLayout) {
                view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            // Removed before retrying so the fragment is reported once, not on
                            // every later layout pass.
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            trackFragment(fragment, false)
                        }
                    }
                })
            }
        }
    }

    override fun interceptFragmentView(fragment: Any, view: View) {
        viewCache.set(fragment, view)
    }

    override fun interceptOnCreateFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animation? {
        // Only resources whose type name is "anim" are loaded here; other resource types fall
        // through and return null without tracking.
        if (nextAnim != 0 && enter && "anim" == context.resources.getResourceTypeName(nextAnim)) {
            try {
                val animation = AnimationUtils.loadAnimation(context, nextAnim)
                if (animation != null) {
                    animation.setAnimationListener(
                        OnFragmentAnimationEndListener(
                            fragment,
                            { trackFragment(it, true) }
                        )
                    )
                    return animation
                }
            } catch (e: RuntimeException) {
                // Resource could not be loaded as an animation
            }
        } else {
            // No animation, an exit transition, or the resource is not of type "anim"
        }
        return null
    }

    override fun interceptOnCreateFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animator? {
        if (nextAnim != 0 && enter) {
            try {
                AnimatorInflater.loadAnimator(context, nextAnim)?.let { animator ->
                    animator.addListener(
                        OnFragmentAnimatorEndListener(
                            fragment,
                            { trackFragment(it, true) }
                        )
                    )
                    return animator
                }
            } catch (e: RuntimeException) {
                // Resource could not be loaded as an animator
            }
            // Reached when loading throws or yields null, so an entering fragment is still
            // reported without waiting for an animator.
            trackFragment(fragment, true)
        } else if (enter) {
            // An enter with no animator resource (nextAnim 0) is tracked immediately.
            trackFragment(fragment, true)
        } else {
            // Don't track on exit
        }
        return null
    }
}
