/*
 * Implements many unrelated library callback and function interfaces in one class, so that a
 * single constructor argument can pick a behaviour. Each method that branches reads the immutable
 * `mode` in a `when`, and any mode it does not list falls to its `else` branch. Methods without a
 * `when` ignore `mode`. Inputs arrive as `Any` and are cast to the type the chosen branch expects,
 * so an argument of the wrong type fails with a ClassCastException. No state is shared between
 * calls other than `mode`.
 */
package unnamed

import android.app.Activity

import androidx.arch.core.util.Function
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.PreferenceUtils

import coil.EventListener

import coil3.request.ImageRequest

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.services.internal.context.SimpleCallback
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.AttributeSanitizer
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.a_3
import com.dynatrace.agent.events.enrichment.sanitation.b_3
import com.dynatrace.agent.events.enrichment.sanitation.c
import com.dynatrace.android.agent.util.Utility

import io.reactivex.functions.BiFunction

import kotlin.Pair

import org.json.JSONArray
import org.json.JSONObject

import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData

/**
 * Shared adapter implementation; [mode] selects which behaviour each method performs.
 */
class MultiModeAdapter(val mode: Int) : DoubleFunction, TextInclusionStrategy, Interpolator, Function<Any, Any>,
    EventListener.Factory, coil3.EventListener.Factory, SimpleCallback<Any>, AttributeRetentionRule,
    AttributeSanitizer, BiFunction<Any, Any, Any>, io.reactivex.functions.Function<Any, Any> {

    /**
     * Serves both the androidx `Function` and the Rx `Function`. Mode 13 expects a List and mode
     * 14 expects a Long. Every other mode treats the input as an error object.
     */
    override fun apply(o: Any): Any {
        return when (mode) {
            13 -> WorkSpec.a(o as List<*>)
            14 -> PreferenceUtils.a(o as Long)
            else -> {
                // The input must be a Throwable. An error that is not a session expiry is
                // swallowed and replaced by a default-constructed response, so the caller gets a
                // value instead of the error.
                val error = o as Throwable
                if (error.isSessionExpiredApiException()) {
                    throw error
                }
                DigitalAccountDetailsResponse()
            }
        }
    }

    /**
     * Builds a Kotlin Pair from the two arguments. The casts only check the element types. Any
     * mode other than 26 or 27 expects a Boolean and a BrandSessionData.
     */
    override fun apply(o: Any, o1: Any): Any {
        return when (mode) {
            26 -> Pair(o as Boolean, o1 as SessionData)
            27 -> Pair(o as BrandSessionData, o1 as String)
            else -> Pair(o as Boolean, o1 as BrandSessionData)
        }
    }

    /**
     * Ignores `mode`, and the argument must be an Activity.
     */
    override fun b(o: Any) {
        MobileCore.a(o as Activity)
    }

    /**
     * Returns true for matching keys. In mode 18 the key "session_properties.count" matches and
     * "event_properties.count" does not. Modes 20 and above compare the whole key against the
     * `b_3` or `c` collection instead of a prefix.
     */
    override fun c(attribute: JsonAttribute): Boolean {
        return when (mode) {
            18 -> attribute.key.startsWith("session_properties.")
            19 -> attribute.key.startsWith("event_properties.")
            20 -> b_3.contains(attribute.key)
            else -> c.contains(attribute.key)
        }
    }

    /**
     * Ignores `mode` and hands the request to the coil3 factory helper.
     */
    override fun create(request: ImageRequest): coil3.EventListener {
        return coil3.EventListener.Factory.a(request)
    }

    /**
     * For the older coil API, every request gets the shared `EventListener.NONE`.
     */
    override fun create(request: coil.request.ImageRequest): EventListener {
        return EventListener.NONE
    }

    /**
     * Modes 6 to 11 each select a different curve, and every other mode, including 12, uses
     * `Transition.e`.
     */
    override fun getInterpolation(input: Float): Float {
        return when (mode) {
            6 -> Transition.c(input)
            7 -> Transition.d(input)
            8 -> Transition.a(input)
            9 -> Transition.b(input)
            10 -> Transition.g(input)
            11 -> Transition.h(input)
            else -> Transition.e(input)
        }
    }

    /**
     * Only modes 0 and 1 are listed, so every other mode uses `Rgb.g`.
     */
    override fun invoke(d: Double): Double {
        return when (mode) {
            0 -> ColorSpaces.a(d)
            1 -> ColorSpaces.b(d)
            else -> Rgb.g(d)
        }
    }

    override fun isIncluded(rect: Rect, another: Rect): Boolean {
        return when (mode) {
            3 -> TextInclusionStrategy.Companion.a(rect, another)
            4 -> TextInclusionStrategy.Companion.c(rect, another)
            else -> TextInclusionStrategy.Companion.b(rect, another)
        }
    }

    /**
     * Returning null drops the attribute. Returning an attribute keeps it, either as given or as a
     * trimmed copy.
     */
    override fun sanitize(attribute: JsonAttribute): JsonAttribute? {
        return when (mode) {
            22 -> {
                // Mode 22 drops a value that is a JSONObject or a JSONArray. Strings, numbers and
                // booleans pass through unchanged.
                if (attribute.value is JSONObject || attribute.value is JSONArray) {
                    Utility.devLog("dtxEnrichment", "sanitation: key \'${attribute.key}\' is a nested object or array and thus dropped")
                    null
                } else {
                    attribute
                }
            }
            // A key of exactly 100 characters is kept, and one of 101 characters is dropped.
            23 -> if (attribute.key.length > 100) {
                Utility.devLog("dtxEnrichment", "sanitation: dropped a key because it was too long; limit: ${100}; actual length: ${attribute.key.length}; key: \'${attribute.key}\'");
                null
            } else attribute
            // `matchEntire` requires the whole key to match `a_3`, so a key that only contains a
            // matching substring is still dropped.
            24 -> if (a_3.matchEntire(attribute.key) == null) {
                Utility.devLog("dtxEnrichment", "sanitation: dropped a key because it does not conform to expected pattern; key: ${attribute.key}");
                null
            } else attribute
            else -> {
                // Ints, Longs, Floats, Doubles and Booleans are never trimmed. Any other value
                // whose string form has 5000 or more characters is replaced by a String of its
                // first 5000 characters. A 6000-character string becomes 5000 characters. A value
                // with exactly 5000 characters is logged but keeps its length. A long non-string
                // value, such as a JSONObject, comes back as a String.
                val sv = attribute.value.toString()
                val value = attribute.value
                if (value !is Int
                    && value !is Long
                    && value !is Float
                    && value !is Double
                    && value !is Boolean
                    && sv.length >= 5000) {
                    Utility.devLog("dtxEnrichment", "sanitation: value of key '${attribute.key}' is too long and thus is trimmed; original length: ${sv.length}; ")
                    JsonAttribute(attribute.key, sv.take(5000))
                } else {
                    attribute
                }
            }
        }
    }
}
