/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, passing each value through
 * unchanged.
 */
package unnamed

import io.reactivex.functions.Consumer

class Function1Consumer2(val block: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        block(value)
    }
}
