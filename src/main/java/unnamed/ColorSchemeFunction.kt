/*
 * Wraps one captured value as a java.util.function.Function; type picks which call gets it with
 * the argument, and any type above 2 ignores the argument and just invokes captured.
 */
package unnamed

import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.TemperatureCache
import com.google.android.material.color.utilities.TonalPalette

import java.util.function.Function

import kotlin.jvm.functions.Function0

class ColorSchemeFunction(val captured: Any, val type: Int) : Function<Any, Any> {

    override fun apply(p0: Any): Any {
        // Each branch casts both values, so a captured or p0 that doesn't match the branch throws
        // ClassCastException.
        return when (type) {
            0 -> DynamicColor.a(captured as TonalPalette, p0 as DynamicScheme)
            1 -> DynamicColor.b(captured as Hct, p0 as DynamicScheme)
            2 -> TemperatureCache.a(captured as TemperatureCache, p0 as Hct)
            else -> (captured as Function0<Any>).invoke()
        }
    }
}
