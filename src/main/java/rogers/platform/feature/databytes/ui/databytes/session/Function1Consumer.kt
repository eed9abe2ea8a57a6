package rogers.platform.feature.databytes.ui.databytes.session

import io.reactivex.functions.Consumer

/**
 * RxJava [Consumer] that forwards every emitted value to [function]; [kind] tells apart the places that create it.
 */
class Function1Consumer(private val function: (Any?) -> Any?, val kind: Int) : Consumer<Any?> {

    /**
     * The function's return value is discarded; anything it throws reaches the caller.
     */
    override fun accept(value: Any?) {
        function(value)
    }
}
