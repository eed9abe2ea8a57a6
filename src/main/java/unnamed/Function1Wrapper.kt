/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer and Function interfaces. For every
 * kind, accept invokes the mapper and ignores its result. apply casts the mapper's result by kind:
 * CompletableSource for 0, 5 and any kind above 6, SingleSource for 1, User for 2, 4 and 6, and
 * PinData for 3. A result of the wrong type throws ClassCastException, while null passes the cast.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

import rogers.platform.service.data.PinData
import rogers.platform.service.data.model.User

class Function1Wrapper(val mapper: Function1<Any?, Any?>, val kind: Int) : Consumer<Any?>, Function<Any, Any?> {
    override fun accept(value: Any?) {
        when (this.kind) {
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10 -> this.mapper.invoke(value)
            else -> this.mapper.invoke(value)
        }
    }

    override fun apply(value: Any): Any? = when (this.kind) {
        0 -> mapper.invoke(value) as CompletableSource?
        1 -> mapper.invoke(value) as SingleSource<*>?
        2 -> mapper.invoke(value) as User?
        3 -> mapper.invoke(value) as PinData?
        4 -> mapper.invoke(value) as User?
        5 -> mapper.invoke(value) as CompletableSource?
        6 -> mapper.invoke(value) as User?
        else -> mapper.invoke(value) as CompletableSource?
    }
}
