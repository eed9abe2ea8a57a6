/*
 * Wraps one untyped callback so it can act as an RxJava Predicate, Consumer or Function, with an
 * integer selector choosing the behaviour. Selector 0, and 1 for accept and apply, hand off to
 * helper functions. Other values call the callback directly and cast its result to the type the
 * operator expects. A mismatched selector or callback therefore fails with ClassCastException at
 * run time.
 */
package com.garletra.genesis.ui.splash.splash

import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

internal class SplashRxAdapter(
    private val callback: (Any?) -> Any?,
    private val selector: Int
) : Predicate<Any>, Consumer<Any>, Function<Any, Any> {

    override fun test(t: Any) = when(selector) {
        0 -> testPredicate(t, callback)
        else -> callback(t) as Boolean
    }

    override fun accept(t: Any) {
        when(selector) {
            0 -> acceptSuccess(t, callback)
            1 -> acceptError(t, callback)
            // Selectors 2 and up all just invoke the callback and discard its result.
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            else -> callback(t)
        }
    }

    override fun apply(t: Any) = when(selector) {
        0 -> applyCompletable(t, callback)
        1 -> applySingle(t, callback)
        // Each cast must match what the callback returns for that selector. For example, selector
        // 8 needs a MaybeSource.
        2 -> callback(t) as Boolean
        3 -> callback(t) as CompletableSource
        4 -> callback(t) as SingleSource<*>
        5 -> callback(t) as CompletableSource
        6 -> callback(t) as SingleSource<*>
        7 -> callback(t) as CompletableSource
        8 -> callback(t) as MaybeSource<*>
        9 -> callback(t) as CompletableSource
        10 -> callback(t) as CompletableSource
        else -> callback(t) as CompletableSource
    }
}
