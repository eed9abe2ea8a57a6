/*
 * Replaces a compound button's checked-change listener with a wrapper that reports each change,
 * and whether the button is masked, to the tracking handler, then forwards the event to the
 * listener passed in. The report is deferred: if the button shows an animated vector drawable it
 * is posted when that animation ends, otherwise it is posted on an animation frame with a
 * type-dependent delay. Each change increments the Espresso idling counter, and the posted
 * CheckedChangeTask decrements it after reporting.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.ToggleButton
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation

internal class CompoundButtonInterceptorImpl(
    private val maskingValidator: CompoundValidation<View>,
    private val trackingHandler: Function3<View, Boolean, Boolean, Unit>
) : CompoundButtonInterceptor {

    override fun interceptView(
        compoundButton: CompoundButton?,
        listener: OnCheckedChangeListener?
    ) {
        DTLogger.tracking("interceptView: CompoundButton ${compoundButton?.id}")
        // A null button throws here; the wrapper calls only the listener argument, not whatever
        // listener the button had before.
        compoundButton!!.setOnCheckedChangeListener(
            OnCheckedChangedListener(listener)
        )
    }

    inner class OnCheckedChangedListener(val listener: OnCheckedChangeListener?) :
        OnCheckedChangeListener {

        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            EspressoTrackingIdlingResource.increment("CompoundButtonInterceptorImpl: onCheckedChanged")

            // Non-null only for a CheckBox, RadioButton or Switch currently showing an
            // AnimatedVectorDrawable, so the report waits for the visual state to settle.
            val custom = compoundButton.getCustomButtonDrawable(compoundButton)
            if (custom != null) {
                compoundButton.registerAnimatedDrawableListener(custom, object : AnimationEnd {
                    override fun onAnimationEnd() {
                        postNotifyChecked(compoundButton, isChecked)
                    }
                })
            } else {
                postNotifyChecked(compoundButton, isChecked) // non-animated drawables case
            }

            // The forwarded listener runs synchronously, before the deferred tracking report.
            listener?.onCheckedChanged(compoundButton, isChecked)
        }

        private fun postNotifyChecked(compoundButton: CompoundButton, isChecked: Boolean) {
            // Delays passed to postOnAnimationDelayed are in milliseconds: CheckBox 150 ms,
            // ToggleButton the next animation frame with no delay, any other button 250 ms.
            when (compoundButton) {
                is CheckBox -> {
                    compoundButton.postOnAnimationDelayed(
                        CheckedChangeTask(
                            this,
                            compoundButton,
                            isChecked,
                            0
                        ),
                        CHECKBOX_DELAY
                    )
                }
                is ToggleButton -> {
                    compoundButton.postOnAnimation(
                        CheckedChangeTask(
                            this,
                            compoundButton,
                            isChecked,
                            1
                        )
                    )
                }
                else -> {
                    compoundButton.postOnAnimationDelayed(
                        CheckedChangeTask(
                            this,
                            compoundButton,
                            isChecked,
                            2
                        ), OTHERS_DELAY
                    )
                }
            }
        }

        fun notifyChecked(compoundButton: CompoundButton, isChecked: Boolean) {
            DTLogger.tracking(
                "CompoundButton ${compoundButton.id} " +
                    if (isChecked) "checked" else "unchecked"
            )

            // Masking is evaluated when the task runs, not when the change happened.
            val isMasked = maskingValidator.validate(compoundButton)

            trackingHandler(compoundButton, isChecked, isMasked)
        }
    }

    companion object {
        private const val CHECKBOX_DELAY = 150L
        private const val OTHERS_DELAY = 250L
    }
}
