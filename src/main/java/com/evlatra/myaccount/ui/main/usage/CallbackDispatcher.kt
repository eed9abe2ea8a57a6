/*
 * Passes an Rx accept or apply call, with its value and the wrapped callback, to one of several
 * bodies picked by the kind value fixed at construction.
 */
package com.evlatra.myaccount.ui.main.usage

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import unnamed.SharedHelpers

// One Rx consumer/function wrapper shared by several callbacks; kind selects which body runs.
class CallbackDispatcher
    constructor(
        @JvmField val callback: Function1<Any?, Any?>,
        @JvmField val kind: Int
    ) : Consumer<Any?>, Function<Any?, Any?> {

    // For accept, kind 0 hands the value and callback to a helper, and every other kind invokes
    // the callback directly and drops its result.
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> UsagePresenterOnInitializeRequested13.callWith(p0, callback)
            else -> callback.invoke(p0)
        }
    }

    // For apply, kinds 0, 1 and 2 each have their own helper; any other kind goes through
    // SharedHelpers, which gets the value twice under two labels.
    override fun apply(p0: Any?): Any? = when (kind) {
        0 -> UsagePresenterOnInitializeRequested14.applyFunction(p0, callback)
        1 -> UsagePresenterOnInitializeRequested141.applyFunction(p0, callback)
        2 -> UsagePresenterOnInitializeRequested1411.applyFunction(p0, callback)
        else -> {
            SharedHelpers.invokeWithValue(callback, "\$tmp0", p0, "p0", p0)
        }
    }
}
