/*
 * Wraps one Kotlin function so RxJava can use it either as a mapper (Function) or as a Consumer,
 * with the integer type choosing how it is called. The same type value means different things in
 * each role: in apply it picks a delegate or a result cast, and in accept it picks one of five
 * presenter helpers or a plain call.
 */
package com.evlatra.myaccount.ui.main

import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer

// Dispatches to the function selected by type, as a mapper or as a consumer.
@Suppress("UNCHECKED_CAST")
class MainFunctionAdapter(
    val function: Function1<*, *>,
    val type: Int
) : io.reactivex.functions.Function<Any, Any>, Consumer<Any> {

    override fun apply(value: Any): Any {
        return when (type) {
            0 -> MainPresenterOnInitializeAccountStatus.applyFunction(value, function as Function1<Any?, Any>)
            // Types 1, 2 and the default only cast the result, so a function returning the wrong
            // kind of source throws ClassCastException here, not later in the stream.
            1 -> (function as Function1<Any?, Any?>).invoke(value) as ObservableSource<*>
            2 -> (function as Function1<Any?, Any?>).invoke(value) as SingleSource<*>
            else -> (function as Function1<Any?, Any?>).invoke(value) as ObservableSource<*>
        }
    }

    override fun accept(value: Any?) {
        when (type) {
            0 -> MainPresenterOnAccountRequested.invokeConsumerAlt(value, function as Function1<Any?, Any>)
            1 -> MainPresenterOnAccountRequested.invokeConsumer(value, function as Function1<Any?, Any>)
            2 -> MainPresenterOnPreAuthApiRequested.invokeConsumer(value, function as Function1<Any?, Any>)
            3 -> MainPresenterOnUpdateEasIdTokenRequested.invokeConsumerAlt(value, function as Function1<Any?, Any>)
            4 -> MainPresenterOnUpdateEasIdTokenRequested.invokeConsumer(value, function as Function1<Any?, Any>)
            else -> (function as Function1<Any?, Any?>).invoke(value)
        }
    }
}
