/*
 * Helpers that find the animated vector drawable a compound button is showing and run a one-shot
 * callback when its animation ends. CheckBox and RadioButton are checked through their button
 * drawable, Switch through its thumb drawable. A drawable counts only if it is a StateListDrawable
 * whose current state drawable is an AnimatedVectorDrawable; every other case returns null, so
 * callers fall back to a fixed delay.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Switch

/**
 * The checks use the parameter, not the receiver.
 */
internal fun CompoundButton.getCustomButtonDrawable(compoundButton: CompoundButton): AnimatedVectorDrawable? {
    return if (compoundButton is CheckBox || compoundButton is RadioButton) {
        compoundButton.buttonDrawable?.let { drawable ->
            if (drawable is StateListDrawable) {
                // current is the drawable selected for the view's present state, so this reflects
                // the state just entered.
                val checkboxDrawable = drawable.current
                if (checkboxDrawable is AnimatedVectorDrawable) {
                    checkboxDrawable
                } else {
                    null
                }
            } else {
                null
            }
        }
    } else if (compoundButton is Switch) {
        compoundButton.thumbDrawable?.let { drawable ->
            if (drawable is StateListDrawable) {
                val switchDrawable = drawable.current
                if (switchDrawable is AnimatedVectorDrawable) {
                    switchDrawable
                } else {
                    null
                }
            } else {
                null
            }
        }
    } else {
        null
    }
}

internal fun CompoundButton.registerAnimatedDrawableListener(
    drawable: AnimatedVectorDrawable,
    listener: AnimationEnd
) {
    drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(
            drawable: Drawable
        ) {
            super.onAnimationEnd(drawable)
            (drawable as? Animatable2)?.unregisterAnimationCallback(this)
            listener.onAnimationEnd()
        }
    })
}
