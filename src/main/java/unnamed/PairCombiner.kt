/*
 * Adapts a two-argument pair-building function to Rx's BiFunction. Every kind invokes the same
 * function, so kind never changes the result.
 */
package unnamed

import io.reactivex.functions.BiFunction

class PairCombiner(private val function: (Any, Any) -> Pair<*, *>, private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = when (kind) {
        0 -> function.invoke(first, second)
        1 -> function.invoke(first, second)
        else -> function.invoke(first, second)
    }
}
