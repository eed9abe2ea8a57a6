/*
 * Adapts a Kotlin lambda to RxJava's Consumer, calling it for each accepted value.
 */
package rogers.platform.feature.support.presentation.fragment

import io.reactivex.functions.Consumer

class SupportFragmentConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
