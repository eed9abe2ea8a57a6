/*
 * Wraps one Kotlin lambda as both an RxJava Function and an RxJava Consumer, with kind choosing
 * the path. A kind of 0 goes to mapAction or onNextAction, 1 goes to onErrorAction in accept, and
 * any other value invokes the lambda directly.
 */
package com.evlatra.myaccount.injection.providers.analytic

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ProviderCallback(
    val function: Function1<Any, Any?>,
    val kind: Int,
) : Function<Any, Any>,
    Consumer<Any> {
    override fun apply(p0: Any): Any {
        return when (kind) {
            0 -> mapAction(t = p0, mapper = function)

            else -> function.invoke(p0) as ObservableSource<*>
        }
    }

    override fun accept(t: Any) {
        when (kind) {
            0 -> onNextAction(t = t, next = function)

            1 -> onErrorAction(t = t, onError = function)

            else -> function.invoke(t)
        }
    }
}
