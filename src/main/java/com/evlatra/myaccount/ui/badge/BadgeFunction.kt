/*
 * Wraps a Kotlin function so RxJava can use it either as a one-argument Function or as a
 * five-argument Function5. The one-argument apply uses id to send the value to a BadgePresenter
 * handler object together with the wrapped function, or to invoke the function directly. The
 * five-argument apply ignores id and always passes all five values to the combine handler.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import rogers.platform.service.data.SessionData

@Suppress("UNCHECKED_CAST")
class BadgeFunction(
    val function: Function1<*, *>,
    val id: Int
) : Function<Any, Any>,
    io.reactivex.functions.Function5<Any, Any, Any, Any, Any, Any> {
    /**
     * The stored function is cast to a Kotlin Function5, so this overload works only for an
     * instance built around a five-parameter function; any other function throws
     * ClassCastException.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Any {
        return `BadgePresenter$onOpenSelectorRequested$1$1`.combine(
            function as kotlin.Function5<*, *, *, *, *, *>,
            t1, t2, t3, t4, t5
        )
    }

    override fun apply(t: Any): Any {
        return when (id) {
            0 -> `BadgePresenter$onInitializeRequested$1$1`.apply(t, function)
            1 -> `BadgePresenter$onInitializeRequested$1$1$2`.apply(t, function)
            2 -> `BadgePresenter$onInitializeRequested$1$1$2$1`.apply(t, function)
            3 -> `BadgePresenter$onOpenSelectorRequested$1$1`.apply(t, function)
            4 -> `BadgePresenter$onOpenSelectorRequested$1$1$2`.apply(t, function)
            // Ids 5 to 9 and the else branch call the function directly. The casts differ only in
            // the declared result type, and because they are unchecked generic casts, that result
            // type is not verified here.
            5 -> (function as Function1<Any, Boolean>).invoke(t)
            6 -> (function as Function1<Any, List<*>>).invoke(t)
            7 -> (function as Function1<Any, SessionData>).invoke(t)
            8 -> (function as Function1<Any, List<*>>).invoke(t)
            9 -> (function as Function1<Any, CompletableSource>).invoke(t)
            else -> (function as Function1<Any, ObservableSource<*>>).invoke(t)
        }
    }
}
