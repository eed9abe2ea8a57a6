/*
 * Starts a view animation loaded from an animation resource on the view.
 */
package rogers.platform.common.extensions

import android.view.View
import android.view.animation.AnimationUtils

import androidx.annotation.AnimRes

fun View.animate(@AnimRes animRes: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animRes))
}
