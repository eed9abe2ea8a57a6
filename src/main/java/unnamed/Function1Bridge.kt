/*
 * Adapts one Kotlin Function1 to the RxJava Consumer and Function interfaces. As a Consumer, every
 * caseId does the same thing: it invokes the function and drops the result. As a Function, it
 * returns the result after a cast picked by caseId, so a result of the wrong type fails with
 * ClassCastException at that point and not further downstream.
 */
package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

class Function1Bridge(val function: Function1<Any?, Any?>, val caseId: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        when (caseId) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> function.invoke(t)
            10 -> function.invoke(t)
            11 -> function.invoke(t)
            12 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            21 -> function.invoke(t)
            22 -> function.invoke(t)
            23 -> function.invoke(t)
            24 -> function.invoke(t)
            25 -> function.invoke(t)
            26 -> function.invoke(t)
            27 -> function.invoke(t)
            28 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    override fun apply(t: Any?): Any? {
        return when (caseId) {
            // Every cast is to a nullable type, so a null result passes. Generic types such as
            // List<*> are checked only by their class and not by their elements. Every caseId from
            // 6 up, and any negative one, expects a SingleSource.
            0 -> function.invoke(t) as AccountBillingDetailsResponse?
            1 -> function.invoke(t) as String?
            2 -> function.invoke(t) as Boolean?
            3 -> function.invoke(t) as String?
            4 -> function.invoke(t) as List<*>?
            5 -> function.invoke(t) as List<*>?
            else -> function.invoke(t) as SingleSource<*>?
        }
    }
}
