package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** Adapts a Kotlin function to RxJava's [Function] and [Consumer]. */
class FunctionAdapter4(
    private val function: Function1<Any?, Any?>,
    private val type: Int,
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * accept discards the function's result while apply returns it, so one instance fits either
     * role.
     */
    override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    override fun apply(p0: Any?): Any? = function.invoke(p0)
}
