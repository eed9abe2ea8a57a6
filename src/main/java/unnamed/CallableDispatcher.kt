/*
 * Wraps one target object as a no-argument Kotlin function. When it is called, the integer kind
 * casts the target to an expected type and passes it to one fixed static or companion call, then
 * returns that call's result. Kinds 0 to 3 reach coil3 classes, 4 an Apollo upload body, 5 and 6
 * the Apollo normalized cache, and 7 onward calls under com.braze. The target's runtime type must
 * fit the kind, or the cast throws ClassCastException before any call is made.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcher
import com.apollographql.apollo.api.http.UploadsHttpBody
import com.apollographql.apollo.cache.normalized.api.NormalizedCache
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.api.internal.OptimisticCache
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.DeviceKey
import com.braze.enums.Gender
import com.braze.events.internal.t
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.managers.o0
import com.braze.models.outgoing.AttributionData
import com.google.android.gms.tasks.Task
import org.json.JSONException
import okhttp3.Call
import java.util.EnumSet

class CallableDispatcher(val target: Any, val kind: Int) : () -> Any? {
    /**
     * The return type is Any? because each branch returns a different type, and kind 6 returns
     * Unit rather than a value from the store.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ImageLoader.Builder.f(target as ImageLoader.Builder)
            1 -> return BitmapFactoryDecoder.a(target as BitmapFactoryDecoder)
            2 -> return NetworkFetcher.Factory.b(target as ImageLoader)
            3 -> return OkHttpNetworkFetcher.b(target as Call.Factory)
            4 -> return UploadsHttpBody.a(target as UploadsHttpBody)
            5 -> {
                val factory = target as NormalizedCacheFactory
                // Places a fresh OptimisticCache in front of the chain the factory creates. The
                // cast back to OptimisticCache succeeds only when chain returns an
                // OptimisticCache, and throws otherwise.
                val cache: NormalizedCache = OptimisticCache().chain(factory.createChain())
                return cache as OptimisticCache
            }
            6 -> {
                val store = target as DefaultApolloStore
                // Clears every record in whatever object store.a() returns, then returns Unit so
                // that invoke still yields a value.
                store.a().clearAll()
                return Unit
            }
            7 -> return Braze.Companion.r(target as EnumSet<*>)
            8 -> return BrazeUser.Y(target as Gender)
            9 -> return com.braze.dispatch.g.a(target as com.braze.storage.z)
            10 -> return com.braze.events.a.a(target as com.braze.events.e)
            11 -> return ContentCardsListKt.h(target as LazyListState)
            12 -> return com.braze.managers.a0.a(target as com.braze.managers.a0)
            13 -> return com.braze.managers.b.a(target as com.braze.managers.b)
            14 -> return com.braze.managers.b0.a(target as Task<*>)
            15 -> return com.braze.managers.h.a(target as com.braze.managers.h)
            16 -> return com.braze.managers.i0.a(target as com.braze.models.push.a)
            17 -> return com.braze.managers.r.a(target as com.braze.managers.r)
            // Kinds 18 and 19 call the same method name on s0 with different argument types, so
            // Kotlin binds each to its own overload.
            18 -> return com.braze.managers.s0.a(target as o0)
            19 -> return com.braze.managers.s0.a(target as t)
            20 -> return com.braze.managers.u.a(target as Context)
            21 -> return com.braze.managers.y.b(target as com.braze.models.dust.e)
            22 -> return com.braze.managers.y.a(target as com.braze.models.dust.d)
            23 -> return AttributionData.a(target as JSONException)
            24 -> return com.braze.models.outgoing.event.a.b(target as com.braze.models.o)
            25 -> return com.braze.models.outgoing.g.a(target as DeviceKey)
            26 -> return com.braze.requests.framework.b.a(target as com.braze.requests.framework.h)
            27 -> return com.braze.requests.framework.e.a(target as com.braze.requests.framework.g)
            // Every kind not listed here, including 29 and any negative value, falls to the final
            // branch, which needs a com.braze.requests.m target.
            28 -> return com.braze.requests.framework.f.b(target as com.braze.models.response.a)
            else -> return com.braze.requests.framework.queue.d.a(target as com.braze.requests.m)
        }
    }
}
