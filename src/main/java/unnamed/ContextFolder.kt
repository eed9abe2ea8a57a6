/*
 * Acts as a fold step that merges one context element into an accumulator, with kind choosing the
 * rule. The rules cover Apollo execution contexts, coroutine contexts, a boolean flag over
 * coroutine elements, or an Int handed to SafeCollector.
 */
package unnamed

import com.apollographql.apollo.api.CombinedExecutionContext
import com.apollographql.apollo.api.EmptyExecutionContext
import com.apollographql.apollo.api.ExecutionContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector

class ContextFolder(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p0 as ExecutionContext)
                (p1 as ExecutionContext.Element)
                // Any element with the same key is removed first, so the new element replaces it
                // and ends up last. If nothing else remains, the element is returned alone rather
                // than wrapped.
                val remaining = p0.minusKey(p1.key)
                return if (remaining === EmptyExecutionContext) p1 else CombinedExecutionContext(remaining, p1)
            }
            1 -> {
                (p0 as CoroutineContext)
                (p1 as CoroutineContext.Element)
                // A copyable thread element is added as its child copy instead of being shared
                // with the parent.
                if (p1 is CopyableThreadContextElement<*>) {
                    return p0.plus(p1.copyForChild())
                }
                return p0.plus(p1)
            }
            2 -> {
                (p0 as Boolean)
                (p1 as CoroutineContext.Element)
                // Once any element seen is copyable, the flag stays true.
                return (p0 or (p1 is CopyableThreadContextElement<*>)) as Boolean
            }
            else -> {
                (p0 as Int)
                (p1 as CoroutineContext.Element)
                return SafeCollector.a(p0, p1)
            }
        }
    }
}
