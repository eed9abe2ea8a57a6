package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.functions.Consumer

/**
 * Lets a Kotlin lambda act as an RxJava Consumer for untyped bus events.
 */
internal class CallbackConsumer(private val function: Function1<Any?, Unit>) : Consumer<Any?> {

    /** Wraps a Kotlin function with its call-site selector; every selector forwards the emitted value to the wrapped callback. */
    constructor(callback: (Any) -> Unit, selector: Int) : this({ t: Any? -> callback(t as Any) })

    override fun accept(t: Any?) {
        function(t)
    }
    }
