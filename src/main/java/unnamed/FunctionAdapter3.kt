/*
 * Adapts a wrapped Kotlin function to an RxJava Function. Each incoming value is handed to
 * FunctionCalls.invokeWithValue together with `source`, and the result is returned cast to the
 * type that kind's caller works with. Kinds 0 to 7 differ only in that cast. The default kind
 * instead takes `source` as a LocalizationManager, requires the value to be a Throwable and
 * returns null.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1
import rogers.platform.service.akamai.manager.localization.LocalizationManager
import rogers.platform.service.akamai.manager.localization.response.LocalizationResponse

class FunctionAdapter3(@JvmField val source: Any?, @JvmField val kind: Int) : Function<Any?, Any?> {

	/**
	 * Each cast checks only the erased class and lets null through. In kind 0 a null result
	 * returns null, while a String result throws ClassCastException.
	 */
	override fun apply(value: Any?): Any? {
		when (this.kind) {
			0 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				// The value is passed twice, once with each of the labels "$tmp0" and "p0".
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as ByteArray?
			}
			// Kinds 1 and 3 share the SingleSource cast; kinds 2, 6 and 7 share the
			// CompletableSource cast.
			1 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as SingleSource<*>?
			}
			2 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as CompletableSource?
			}
			3 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as SingleSource<*>?
			}
			4 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as String?
			}
			5 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as LocalizationResponse?
			}
			6 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as CompletableSource?
			}
			7 -> {
				val fcn1 = this.source as Function1<Any?, Any?>
				val stableFlags = LocalizationManager.stableFlags
				val invoked = FunctionCalls.invokeWithValue(fcn1, "\$tmp0", value, "p0", value)
				return invoked as CompletableSource?
			}
			else -> {
				val manager = this.source as LocalizationManager
				// A value that is not a Throwable throws ClassCastException; a Throwable yields
				// null.
				val error = value as Throwable
				val stableFlags = LocalizationManager.stableFlags
				return null
			}
		}
	}
}
