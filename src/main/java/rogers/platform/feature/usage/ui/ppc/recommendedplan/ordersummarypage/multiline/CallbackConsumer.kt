package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.functions.Consumer

/**
 * Lets a Kotlin lambda act as an RxJava Consumer for untyped bus events.
 */
internal class CallbackConsumer(private val function: Function1<Any?, Unit>) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
    }
