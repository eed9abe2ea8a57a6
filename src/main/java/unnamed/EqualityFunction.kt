/*
 * Compares with ==, so it uses equals and treats two nulls as equal.
 */
package unnamed

import kotlin.jvm.functions.Function2

class EqualityFunction : Function2<Any?, Any?, Boolean> {
    override fun invoke(t: Any?, r: Any?) = t == r
}
