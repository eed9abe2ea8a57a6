/*
 * Adapts a Kotlin two-argument lambda to an RxJava BiFunction; both type branches call it with t1
 * and t2 and require a Pair result.
 */
package unnamed

import io.reactivex.functions.BiFunction

import kotlin.jvm.functions.Function2

class Function2Adapter(val function: Function2<*, *, *>, val type: Int) : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): Any {
        val f = function as Function2<Any?, Any?, Any?>
        return when (type) {
            0 -> f.invoke(t1, t2) as Pair<Any, Any>
            else -> f.invoke(t1, t2) as Pair<Any, Any>
        }
    }
}
