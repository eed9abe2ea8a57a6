/*
 * Runnable posted by RadioGroupInterceptorImpl that reports a radio group selection through
 * trackCheckedChanged and then decrements the Espresso idling counter. Type 0 labels the delayed
 * non-animated path; any other value labels the path taken after a drawable animation ends.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.RadioGroup
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource

internal class RadioCheckedChangeTask(
    private val listener: RadioGroupInterceptorImpl.OnCheckedChangedListener,
    private val group: RadioGroup,
    private val checkedId: Int,
    private val type: Int
) : Runnable {
    override fun run() {
        if (type == 0) {
            listener.trackCheckedChanged(group, checkedId)
            EspressoTrackingIdlingResource.decrement("RadioGroupInterceptorImpl: postOnAnimationDelayed")
        } else {
            listener.trackCheckedChanged(group, checkedId)
            EspressoTrackingIdlingResource.decrement("RadioGroupInterceptorImpl: animationEnd")
        }
    }
}
