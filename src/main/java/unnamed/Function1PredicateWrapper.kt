/*
 * Adapts a Kotlin one-argument function to the RxJava Function, Consumer and Predicate interfaces.
 * accept invokes the mapper and discards its result. apply casts the result to CompletableSource
 * for kinds 0 and 1, and to ObservableSource for any other kind. test requires the mapper to
 * return a non-null Boolean.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import kotlin.jvm.functions.Function1

class Function1PredicateWrapper(val mapper: Function1<Any?, Any?>, val kind: Int) : Function<Any, Any?>, Consumer<Any?>, Predicate<Any?> {
    override fun accept(value: Any?) {
        when (this.kind) {
            0,
            1,
            2,
            3 -> this.mapper.invoke(value)
            else -> this.mapper.invoke(value)
        }
    }

    override fun apply(value: Any): Any? = when (this.kind) {
        0 -> mapper.invoke(value) as CompletableSource?
        1 -> mapper.invoke(value) as CompletableSource?
        else -> mapper.invoke(value) as ObservableSource<*>?
    }

    override fun test(value: Any?): Boolean = when (this.kind) {
        0 -> mapper.invoke(value) as Boolean
        else -> mapper.invoke(value) as Boolean
    }
}
