package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener

/**
 * Wraps a compound button's checked listener so each change is reported.
 */
internal interface CompoundButtonInterceptor {
    fun interceptView(
        compoundButton: CompoundButton?,
        listener: OnCheckedChangeListener?,
    )
}

/**
 * Called when a button's checked-state animation has finished.
 */
internal interface AnimationEnd {
    fun onAnimationEnd()
}
