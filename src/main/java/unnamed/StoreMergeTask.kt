/*
 * Deferred merge of the given records, under the given cache headers, into whatever `store.a()`
 * returns; the result of merge is returned, and both kinds do the same.
 */
package unnamed

import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore
import kotlin.jvm.functions.Function0

@Suppress("UNCHECKED_CAST")
class StoreMergeTask(
	@JvmField val store: DefaultApolloStore,
	@JvmField val records: Collection<*>,
	@JvmField val cacheHeaders: CacheHeaders,
	@JvmField val kind: Int
) : Function0<Any?> {

	override fun invoke(): Any? {
		// The cast is unchecked, so the collection's elements are not inspected here.
		val c = this.records as Collection<Nothing>
		val obj = this.cacheHeaders

		return when (this.kind) {
			0 -> this.store.a().merge(c, obj)
			else -> this.store.a().merge(c, obj)
		}
	}
}
