/*
 * Calls one of many Braze, Apollo and Coil helpers, chosen by an integer code, with a target and a
 * payload cast to the types that branch needs. Whatever the helper returns becomes the result of
 * invoke(). A wrong type throws ClassCastException only when invoke() runs, not at construction.
 * Branches 1 and 2 go through the DefaultApolloStore's a() to remove optimistic updates by UUID or
 * to add a list of them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import coil3.ComponentRegistry
import coil3.fetch.Fetcher
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.CardKey
import com.braze.events.internal.t
import com.braze.images.DefaultBrazeImageLoader
import com.braze.jetpackcompose.contentcards.u
import com.braze.managers.o0
import com.braze.models.Banner
import com.braze.models.FeatureFlag
import com.braze.models.cards.Card
import com.braze.push.BrazePushReceiver
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * The code is fixed at construction. What target and payload mean depends entirely on the code.
 */
class BrazeFunctionAdapter(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : Function0<Any?> {
    /**
     * The when is an expression, so each branch's value is returned. A block branch returns its
     * last expression.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ComponentRegistry.Builder.d(target as Fetcher.Factory<*>, payload as KClass<*>)

        1 -> (target as DefaultApolloStore).a().removeOptimisticUpdates(payload as UUID)
        // The cast to List<Nothing> is unchecked, so any List passes and its elements are not
        // checked here.
        2 -> (target as DefaultApolloStore).a().addOptimisticUpdates(payload as List<Nothing>)

        3 -> Braze.k0(target as Braze, payload as Context)
        4 -> BrazeUser.l(target as String, payload as JSONArray)

        // Kotlin's Ref.ObjectRef holds a captured mutable variable, so the callee sees and can
        // change values shared with the code that created those holders.
        5 -> com.braze.communication.dust.h.a(
            target as Ref.ObjectRef<*>,
            payload as Ref.ObjectRef<*>
        )

        6 -> {
            com.braze.events.b.a(target as Class<*>, payload as Set<*>)
        }

        7 -> {
            DefaultBrazeImageLoader.b(target as String, payload as DefaultBrazeImageLoader)
        }

        8 -> {
            DefaultBrazeImageLoader.m(target as Map.Entry<*, *>, payload as Uri)
        }

        9 -> {
            // Ref.BooleanRef is likewise a shared mutable boolean holder.
            u(target as Card, payload as Ref.BooleanRef)
        }

        10 -> {
            // Branches 10 and 11 call the same name on the same class, and the argument types pick
            // the overload: (String, View) here, (d, String) in the next branch. Branches 22 to 24
            // and 26 to 28 pick overloads the same way.
            com.braze.managers.g.a(target as String, payload as View)
        }

        11 -> {
            com.braze.managers.g.a(target as com.braze.managers.d, payload as String)
        }

        12 -> {
            com.braze.managers.h.a(target as String, payload as Banner)
        }

        13 -> {
            com.braze.managers.h.a(target as com.braze.managers.h, payload as List<*>)
        }

        14 -> {
            com.braze.managers.i.a(target as com.braze.managers.i, payload as String)
        }

        15 -> {
            com.braze.managers.s0.a(target as t, payload as o0)
        }

        16 -> {
            com.braze.managers.y.a(target as String, payload as com.braze.managers.y)
        }

        17 -> {
            FeatureFlag.b(target as String, payload as FeatureFlag)
        }

        18 -> {
            com.braze.models.g.a(
                target,
                payload as JSONArray
            )
        }

        19 -> {
            com.braze.models.outgoing.event.a.b(target as String, payload as com.braze.enums.h)
        }

        20 -> {
            com.braze.models.outgoing.event.a.b(target as String, payload as Array<String>)
        }

        21 -> {
            BrazePushReceiver.Companion.y(target as String, payload as Intent)
        }

        22 -> {
            com.braze.requests.d.a(target as com.braze.requests.d, payload as com.braze.models.response.m)
        }

        23 -> {
            com.braze.requests.d.a(target as com.braze.requests.d, payload as JSONArray)
        }

        24 -> {
            com.braze.requests.d.a(target as com.braze.requests.d, payload as JSONObject)
        }

        25 -> {
            com.braze.requests.framework.queue.c.a(
                target as com.braze.requests.f,
                payload as com.braze.requests.framework.h
            )
        }

        26 -> {
            com.braze.storage.p.a(target, payload as CardKey)
        }

        27 -> {
            com.braze.storage.p.a(
                target as Ref.ObjectRef<*>,
                payload as com.braze.storage.p
            )
        }

        28 -> {
            com.braze.storage.p.a(
                target as Set<*>,
                payload as Set<*>,
            )
        }

        else -> {
            // Every code that is not 0 to 28, negative ones included, ends up here.
            com.braze.storage.v.a(
                target as com.braze.storage.v,
                payload as com.braze.models.i
            )
        }
    }
}
