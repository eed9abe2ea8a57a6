/*
 * Gathers stateless static helpers for hash mixing, string building, Compose path and composer
 * bookkeeping, Moshi adapter lookup, protobuf field tags and null-checked lambda calls. No helper
 * keeps state between calls. Callers pass in every builder, composer and seed, and several helpers
 * change that caller-owned object in place. The null-checked invoke helpers validate the lambda
 * and a named value through Intrinsics, then call the lambda with a separate argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Display
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.ParameterizedType

import kotlin.KotlinNothingValueException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics


/**
 * Shared helper methods used by the adapter classes in this package.
 */
class SharedHelpers {

    companion object {

        /**
         * Adds seed to the string's hash, then multiplies: hash 5, seed 3 and multiplier 31 give
         * (5+3)*31 = 248; Int overflow wraps silently.
         */
        @JvmStatic
        fun combineStringHash(s: String, seed: Int, multiplier: Int): Int =
            (s.hashCode() + seed) * multiplier

        @JvmStatic
        fun combineLongHash(l: Long, seed: Int, multiplier: Int): Int =
            (l.hashCode() + seed) * multiplier

        /**
         * Measures with the given constraints, appends the placeable to the caller's list, and
         * returns offset advanced by step, so offset 2 and step 1 give 3.
         */
        @JvmStatic
        fun addMeasuredPlaceable(measurable: Measurable, constraints: Constraints, placeables: ArrayList<Any>, offset: Int, step: Int): Int {
            placeables.add(measurable.measure(constraints))
            return offset + step
        }

        /**
         * Checks the four values in order and throws on the first null, naming it with its paired
         * name.
         */
        @JvmStatic
        fun checkNonNullArgs(
            v1: String?, n1: String, v2: String?, n2: String,
            v3: String?, n3: String, v4: String?, n4: String
        ) {
            Intrinsics.checkNotNullParameter(v1, n1)
            Intrinsics.checkNotNullParameter(v2, n2)
            Intrinsics.checkNotNullParameter(v3, n3)
            Intrinsics.checkNotNullParameter(v4, n4)
        }

        /**
         * Returns a KotlinNothingValueException only if the Compose null-check helper comes back,
         * so callers can write throw around this call.
         */
        @JvmStatic
        fun throwNullCheck(message: String): RuntimeException {
            throwIllegalStateExceptionForNullCheck(message)
            return KotlinNothingValueException()
        }

        /**
         * Requests an adapter with no qualifier annotations, passes paramName as the field name,
         * and then null-checks the result under label.
         */
        @JvmStatic
        fun createJsonAdapter(moshi: Moshi, type: ParameterizedType, paramName: String, label: String): JsonAdapter<Any> {
            val adapter = moshi.adapter<Any>(type, emptySet(), paramName)
            Intrinsics.checkNotNullExpressionValue(adapter, label)
            return adapter
        }

        /**
         * The end point is relative to the start: start (1,2) and end (3,4) draw a line ending at
         * (4,6).
         */
        @JvmStatic
        fun buildLinePath(startX: Float, startY: Float, endX: Float, endY: Float): PathBuilder {
            val pb = PathBuilder()
            pb.moveTo(startX, startY)
            pb.lineToRelative(endX, endY)
            return pb
        }

        /**
         * Attaches a protobuf tag property to the caller's builder before building the field
         * descriptor.
         */
        @JvmStatic
        fun withProtobufTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
            builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

        /**
         * Stores value as the composer's remembered value first, then hands body to composer.apply
         * with key.
         */
        @JvmStatic
        fun rememberAndApply(value: Int, composer: Composer, key: Int, body: Function2<Any?, Int, Unit>) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(key, body as Any?.(Int) -> Unit)
        }

        /**
         * Ends the replace group before ending the node, then reports whether composition tracing
         * is active.
         */
        @JvmStatic
        fun endReplaceGroupNode(composer: Composer): Boolean {
            composer.endReplaceGroup()
            composer.endNode()
            return isTraceInProgress()
        }

        /**
         * Same mixing as combineStringHash, applied to the TextUnit's hash.
         */
        @JvmStatic
        fun combineTextUnitHash(value: TextUnit, seed: Int, multiplier: Int): Int =
            (value.hashCode() + seed) * multiplier

        /**
         * Adds the relative reflected curve and closes the subpath; the returned list holds every
         * node added to pb so far.
         */
        @JvmStatic
        fun buildReflectiveCurve(pb: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
            pb.reflectiveCurveToRelative(x1, y1, x2, y2)
            pb.close()
            return pb.nodes
        }

        /**
         * Only p0 is null-checked, but fn is invoked with p1, so callers pass the same value for
         * both when the argument itself must be checked.
         */
        @JvmStatic
        fun invokeWithSingle(fn: Function1<Single<Any>, Any>, fnName: String, p0: Single<Any>?, p0Name: String, p1: Single<Any>): Any {
            Intrinsics.checkNotNullParameter(fn, fnName)
            Intrinsics.checkNotNullParameter(p0, p0Name)
            return fn.invoke(p1)
        }

        // Callers name the same check-and-invoke step in these forms too.
        @JvmStatic
        fun invokeChecked(fn: Function1<Any, Any>, fnName: String, p0: Any?, p0Name: String, p1: Any): Any = invokeWithValue(fn, fnName, p0, p0Name, p1)

        @JvmStatic
        fun invokeWithChecks(fn: Function1<Any, Any>, fnName: String, p0: Any?, p0Name: String, p1: Any): Any = invokeWithValue(fn, fnName, p0, p0Name, p1)

        @JvmStatic
        fun checkAndInvoke(fn: Function1<Any, Any>, fnName: String, p0: Any?, p0Name: String, p1: Any): Any = invokeWithValue(fn, fnName, p0, p0Name, p1)

        @JvmStatic
        fun checkedInvoke(fn: Function1<Any, Any>, fnName: String, p0: Any?, p0Name: String, p1: Any): Any = invokeWithValue(fn, fnName, p0, p0Name, p1)

        /**
         * Both checks run before the call, so a null fn or p0 throws without invoking fn; the
         * names go into the error message.
         */
        @JvmStatic
        fun invokeWithValue(fn: Function1<Any, Any>, fnName: String, p0: Any?, p0Name: String, p1: Any): Any {
            Intrinsics.checkNotNullParameter(fn, fnName)
            Intrinsics.checkNotNullParameter(p0, p0Name)
            return fn.invoke(p1)
        }

        /**
         * Each subscriber receives an IllegalStateException error and no items.
         */
        @JvmStatic
        fun errorObservable(label: String): Observable<Any> {
            val obs: Observable<Any> = Observable.error(IllegalStateException())
            Intrinsics.checkNotNullExpressionValue(obs, label)
            return obs
        }

        /**
         * Computes (start - end) * fraction + offset; start 10, end 4, fraction 0.5 and offset 1
         * give 4.0.
         */
        @JvmStatic
        fun lerp(start: Double, end: Double, fraction: Double, offset: Double): Double =
            (start - end) * fraction + offset

        /**
         * Prefix "w=", value 3 and suffix ')' give "w=3)".
         */
        @JvmStatic
        fun appendIntAndChar(prefix: String, value: Int, suffix: Char): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        @JvmStatic
        fun appendStringAndChar(prefix: String, value: String, suffix: Char): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        /**
         * Changes sb in place, so later appends to the same builder keep the added char.
         */
        @JvmStatic
        fun appendCharAndBuild(sb: StringBuilder, c: Char, label: String): String {
            sb.append(c)
            val result = sb.toString()
            Intrinsics.checkNotNullExpressionValue(result, label)
            return result
        }

        /**
         * Like appendIntAndBuild, this writes into the caller's builder, which keeps the new text
         * after the call.
         */
        @JvmStatic
        fun appendFloatAndBuild(sb: StringBuilder, value: Float, suffix: Char): String {
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun appendIntAndBuild(sb: StringBuilder, value: Int, suffix: Char): String {
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun appendFourStrings(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String): String {
            sb.append(s1)
            sb.append(s2)
            sb.append(s3)
            sb.append(s4)
            return sb.toString()
        }

        /**
         * Returns the builder rather than a String, so the caller can keep appending before
         * calling toString.
         */
        @JvmStatic
        fun buildMixedString(label: String, count: Int, name: String, factor: Float, suffix: String): StringBuilder =
            StringBuilder(label).append(count).append(name).append(factor).append(suffix)

        @JvmStatic
        fun appendMixed(sb: StringBuilder, factor: Float, name: String, scale: Int, unit: String) {
            sb.append(factor).append(name).append(scale).append(unit)
        }

        /**
         * payload is appended through its toString form.
         */
        @JvmStatic
        fun concatWithPayload(prefix: String, payload: BaseMarkerExtension, suffix: String): StringBuilder =
            StringBuilder(prefix).append(payload).append(suffix)

        /**
         * Same order as endReplaceGroupNode, but it closes a replaceable group.
         */
        @JvmStatic
        fun endReplaceableGroupNode(composer: Composer): Boolean {
            composer.endReplaceableGroup()
            composer.endNode()
            return isTraceInProgress()
        }

        /**
         * The resolved string goes after whatever sb already holds, and the view shows the whole
         * builder's contents.
         */
        @JvmStatic
        fun appendResourceToView(context: Context, resId: Int, sb: StringBuilder, textView: TextView) {
            sb.append(context.getString(resId))
            textView.text = sb.toString()
        }
    }

    /**
     * Activity.getDisplay exists from API 30, so older devices get null; unlike the companion
     * helpers, this one needs a SharedHelpers instance.
     */
    fun getDisplayCompat(activity: Activity): Display? =
        if (Build.VERSION.SDK_INT >= 30) activity.display else null
}
