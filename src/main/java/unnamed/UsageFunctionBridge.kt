/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function: accept calls the function and drops
 * the result for every caseId, while apply returns the result after a cast chosen by caseId.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1
import rogers.platform.feature.usage.ui.overview.overview.util.UsageState

class UsageFunctionBridge(val function: Function1<Any?, Any?>, val caseId: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        when (caseId) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    override fun apply(t: Any?): Any? {
        return when (caseId) {
            // Cases 3 and 5 expect a UsageState, and all others, including any caseId above 5 or
            // below 0, expect a Boolean. Null passes through, and any other type throws
            // ClassCastException.
            0 -> function.invoke(t) as Boolean?
            1 -> function.invoke(t) as Boolean?
            2 -> function.invoke(t) as Boolean?
            3 -> function.invoke(t) as UsageState?
            4 -> function.invoke(t) as Boolean?
            5 -> function.invoke(t) as UsageState?
            else -> function.invoke(t) as Boolean?
        }
    }
}
