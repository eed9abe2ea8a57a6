/*
 * Runnable posted by CompoundButtonInterceptorImpl that passes a button's checked state to
 * notifyChecked and then decrements the Espresso idling counter, balancing the increment made in
 * onCheckedChanged. The type only selects the decrement label: 0 for CheckBox, 1 for ToggleButton,
 * any other value for the rest.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.CompoundButton
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource

internal class CheckedChangeTask(
    private val listener: CompoundButtonInterceptorImpl.OnCheckedChangedListener,
    private val compoundButton: CompoundButton,
    private val checked: Boolean,
    private val type: Int
) : Runnable {
    /**
     * Decrementing after notifying keeps the idling resource busy until the change has been
     * tracked.
     */
    override fun run() {
        if (type == 0) {
            listener.notifyChecked(compoundButton, checked)
            EspressoTrackingIdlingResource.decrement("CompoundButtonInterceptorImpl: checkBox")
        } else if (type == 1) {
            listener.notifyChecked(compoundButton, checked)
            EspressoTrackingIdlingResource.decrement("CompoundButtonInterceptorImpl: ToggleButton")
        } else {
            listener.notifyChecked(compoundButton, checked)
            EspressoTrackingIdlingResource.decrement("CompoundButtonInterceptorImpl: else")
        }
    }
}
