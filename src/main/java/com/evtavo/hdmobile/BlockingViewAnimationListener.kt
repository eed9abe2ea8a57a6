/*
 * Restores the fragment's second action button and clears its overlayAnimating flag when an
 * animation ends.
 */
package com.evtavo.hdmobile

import android.view.View
import android.view.animation.Animation

class BlockingViewAnimationListener : Animation.AnimationListener {
    /**
     * Must be assigned before the animation ends, or onAnimationEnd throws.
     */
    lateinit var fragment: HDMobileStartFragment

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.actionButton2!!.visibility = View.VISIBLE
        fragment.overlayAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

}
