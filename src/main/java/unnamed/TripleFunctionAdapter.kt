/*
 * Wraps a three-argument Kotlin lambda as an RxJava Function3 that combines three values into a
 * Triple. Both kind branches call the lambda in the same way.
 */
package unnamed

import io.reactivex.functions.Function3
import kotlin.Triple

class TripleFunctionAdapter(
    private val function: (Any, Any, Any) -> Triple<*, *, *>,
    private val kind: Int,
) : Function3<Any, Any, Any, Triple<*, *, *>> {
    override fun apply(t1: Any, t2: Any, t3: Any): Triple<*, *, *> {
        return if (kind == 0) {
            function(t1, t2, t3)
        } else {
            function(t1, t2, t3)
        }
    }
}
