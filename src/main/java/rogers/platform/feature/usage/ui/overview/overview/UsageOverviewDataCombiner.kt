/*
 * Adapts a stored lambda to RxJava's BiFunction and Function5 so that it can combine two or five
 * emitted values, with kind choosing the result type of the five-value form.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5

class UsageOverviewDataCombiner(
    private val function: Any,
    private val kind: Int,
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?>, BiFunction<Any?, Any?, Any?> {
    /**
     * The two-argument form ignores kind and runs function as a two-argument lambda.
     */
    override fun apply(t1: Any, t2: Any): Any = (function as (Any?, Any?) -> Any).invoke(t1, t2)
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Any = when (kind) {
        // Kind 0 casts to CoreData, and every other kind casts to SecondaryData, so a lambda
        // returning another type throws ClassCastException.
        0 -> (function as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(t1, t2, t3, t4, t5) as CoreData
        else -> (function as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(t1, t2, t3, t4, t5) as SecondaryData
    }
}
