/*
 * Wraps a Kotlin Function1 as an RxJava Consumer and Function. accept invokes the function and
 * ignores the result for every caseId, because all its branches make the same call. apply returns
 * the result after a cast chosen by caseId. The cast checks that the wrapped function produced the
 * expected kind of value, such as a Boolean, a Pair, an API Values object or an Rx source.
 */
package unnamed

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1
import rogers.platform.feature.usage.UsageSession
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.data.SessionData

class Function1ResultBridge(val function: Function1<Any?, Any?>, val caseId: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        when (caseId) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    /**
     * For example, caseId 10 accepts only a Triple or null, and any caseId outside 0 to 28
     * requires a Completable.
     */
    override fun apply(t: Any?): Any? {
        return when (caseId) {
            // Each cast is to a nullable type, so null passes through, and a non-null value of
            // another type throws ClassCastException. Pair, Triple and SingleSource are checked
            // only as raw classes, so their type arguments are not verified.
            0 -> function.invoke(t) as SingleSource<*>?
            1 -> function.invoke(t) as Boolean?
            2 -> function.invoke(t) as Boolean?
            3 -> function.invoke(t) as SessionData?
            4 -> function.invoke(t) as AccessoriesApi.Values?
            5 -> function.invoke(t) as Boolean?
            6 -> function.invoke(t) as Boolean?
            7 -> function.invoke(t) as AccountPaymentApi.Values?
            8 -> function.invoke(t) as RecoveryApi.Values?
            9 -> function.invoke(t) as DeviceDetailsApi.Values?
            10 -> function.invoke(t) as Triple<*, *, *>?
            11 -> function.invoke(t) as SingleSource<*>?
            12 -> function.invoke(t) as Pair<*, *>?
            13 -> function.invoke(t) as Boolean?
            14 -> function.invoke(t) as Boolean?
            15 -> function.invoke(t) as Boolean?
            16 -> function.invoke(t) as Boolean?
            17 -> function.invoke(t) as UsageSession.SessionData?
            18 -> function.invoke(t) as Pair<*, *>?
            19 -> function.invoke(t) as AccountBillingDetailsResponse?
            20 -> function.invoke(t) as String?
            21 -> function.invoke(t) as String?
            22 -> function.invoke(t) as PlanDetails?
            23 -> function.invoke(t) as SingleSource<*>?
            24 -> function.invoke(t) as Pair<*, *>?
            25 -> function.invoke(t) as SingleSource<*>?
            26 -> function.invoke(t) as CompletableSource?
            27 -> function.invoke(t) as Boolean?
            28 -> function.invoke(t) as Pair<*, *>?
            else -> function.invoke(t) as Completable?
        }
    }
}
