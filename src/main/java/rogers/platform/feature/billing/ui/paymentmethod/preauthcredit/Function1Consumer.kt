package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Shared Rx consumer; every variant selected by index forwards the value to the wrapped function.
class Function1Consumer(private val callback: Function1<Any?, Unit>, val index: Int) : Consumer<Any> {
    /**
     * Forwards each value unchanged to the callback, whatever the index.
     */
    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
