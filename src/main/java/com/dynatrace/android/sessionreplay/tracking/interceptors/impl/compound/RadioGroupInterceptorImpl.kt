/*
 * Wraps a RadioGroup's checked-change listener like the compound button interceptor does. Each
 * selection change increments the idling counter and schedules a RadioCheckedChangeTask that
 * reports the group, whether a button is selected and whether the group is masked. The event is
 * then forwarded to the listener passed in. The task runs once the selected button's animated
 * drawable finishes, or after a 150 ms animation-frame delay when there is none.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation

internal class RadioGroupInterceptorImpl(
    private val maskingValidator: CompoundValidation<View>,
    private val trackingHandler: Function3<View, Boolean, Boolean, Unit>
) : RadioGroupInterceptor {

    override fun interceptView(
        radioGroup: RadioGroup?,
        listener: RadioGroup.OnCheckedChangeListener?
    ) {
        DTLogger.tracking("interceptView: RadioGroup ${radioGroup?.id}")
        // A null group throws here; only the listener argument is chained, not any listener set
        // earlier.
        radioGroup!!.setOnCheckedChangeListener(
            OnCheckedChangedListener(listener)
        )
    }

    inner class OnCheckedChangedListener(
        val listener: RadioGroup.OnCheckedChangeListener?
    ) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            EspressoTrackingIdlingResource.increment("RadioGroupInterceptorImpl: onCheckedChanged")

            // When the selection was cleared (NO_ID) no button is looked up, so custom stays null
            // and the delayed task is posted on the group itself.
            val radioButton = if (checkedId == View.NO_ID) null else group.findViewById<RadioButton>(checkedId)
            val custom = radioButton?.getCustomButtonDrawable(radioButton)
            if (custom != null) {
                radioButton!!.registerAnimatedDrawableListener(custom, object : AnimationEnd {
                    override fun onAnimationEnd() {
                        // Posted without delay, since the animation it waited for has already
                        // ended.
                        radioButton.post(
                            RadioCheckedChangeTask(
                                this@OnCheckedChangedListener,
                                group,
                                checkedId,
                                1
                            )
                        )
                    }
                })
            } else { // non-animated drawables case
                (radioButton ?: group).postOnAnimationDelayed(
                    RadioCheckedChangeTask(
                        listener = this,
                        group = group,
                        checkedId = checkedId,
                        0
                    ),
                    CHECKED_DELAY
                )
            }
            // The forwarded listener runs synchronously, before the deferred report.
            listener?.onCheckedChanged(group, checkedId)
        }

        fun trackCheckedChanged(group: RadioGroup, checkedId: Int) {
            // Example: clearCheck delivers NO_ID (-1), which is reported as selected = false; any
            // real id is reported as selected = true.
            val isDeselectFail = checkedId == View.NO_ID
            DTLogger.tracking(
                "RadioGroup with id: ${group.id}" +
                    if (isDeselectFail) " has state reset" else " has a RadioButton with id: $checkedId selected"
            )
            // Masking is validated against the group, not the individual button.
            val isMasked = maskingValidator.validate(group)

            trackingHandler(group, !isDeselectFail, isMasked)
        }
    }

    companion object {
        private const val CHECKED_DELAY = 150L
    }
}
