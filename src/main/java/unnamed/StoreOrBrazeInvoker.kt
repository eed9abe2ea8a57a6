/*
 * Nullary function that either reads an operation's data from a normalized Apollo cache or
 * forwards four arguments to one of two Braze static helpers, depending on kind. Arguments are
 * stored untyped and cast only on invoke, so a wrong argument type fails with ClassCastException
 * at that point.
 */
package unnamed

import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.readDataFromCacheInternal
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

class StoreOrBrazeInvoker(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 expects the operation, store, cache headers and variables in that order.
            0 -> {
                val operation = arg0 as Operation<*>
                val store = arg1 as DefaultApolloStore
                val headers = arg2 as CacheHeaders
                val variables = arg3 as Executable.Variables
                operation.readDataFromCacheInternal(store.a(), store.b_3, headers, variables)
            }
            1 -> Braze.I(arg0 as String?, arg1 as Braze, arg2 as String?, arg3 as String?)
            else -> Braze.D(arg0 as Braze, arg1 as String?, arg2 as BrazeProperties?, arg3 as BrazeProperties?)
        }
}
