/*
 * Wraps one Kotlin function so it can serve as both an RxJava Consumer and an RxJava Function.
 * accept runs it and drops the result. apply returns the result cast to the type that `kind`
 * names. Only apply depends on `kind`, so one instance behaves differently under each interface.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1
import rogers.platform.service.akamai.manager.localization.LocalizationManager
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.subscription.SubscriptionApi
import rogers.platform.service.db.subscription.SubscriptionEntity

class FunctionConsumer(@JvmField val function: Function1<Any?, Any?>, @JvmField val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {

	override fun accept(value: Any?) {
		// Both branches make the same call, so every kind behaves alike here.
		when (this.kind) {
			0 -> {
				val stableFlags = LocalizationManager.stableFlags
				this.function.invoke(value)
			}
			else -> {
				val stableFlags = LocalizationManager.stableFlags
				this.function.invoke(value)
			}
		}
	}

	override fun apply(value: Any?): Any? {
		val fcn1 = this.function
		// The casts fall into groups: SingleSource for kinds 0, 1, 3, 4, 8, 9 and any kind outside
		// 0 to 14; CompletableSource for 5 and 6; Long for 11, 12 and 14. For kind 11, a result of
		// 42L passes, while an Int 42 throws ClassCastException because a boxed Integer is not a
		// Long; null passes through as null.
		return when (this.kind) {
			0 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
			1 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
			2 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as PlanApi.Values?
			3 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
			4 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
			5 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as CompletableSource?
			6 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as CompletableSource?
			7 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as PpcApi.Values?
			8 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
			9 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
			10 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SubscriptionApi.Values?
			11 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as Long?
			12 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as Long?
			13 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SubscriptionEntity?
			14 -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as Long?
			else -> FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value) as SingleSource<*>?
		}
	}
}
