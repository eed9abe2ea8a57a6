/*
 * Gathers small adapters: one class answers Firebase registrar, deferred-dependency and
 * window-insets callbacks, and its companion holds static helpers. The helpers join strings with
 * StringBuilder, combine hash codes, check values for null through Kotlin's Intrinsics, and wrap
 * Moshi and Tink calls. None keeps state, so call order does not matter.
 */
package unnamed

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle

class MiscUtils : ComponentRegistrarProcessor, Deferred.DeferredHandler<Any>, OnApplyWindowInsetsListener {
    /**
     * Returns the registrar's components unchanged, so no component is filtered or wrapped.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.components

    // Nothing to do when the deferred dependency becomes available.
    override fun handle(provider: Provider<Any>) {}

    /**
     * Replaces only the top and bottom padding with the system bar insets and keeps left and
     * right. For example, insets with top 63 and bottom 126 give padding (left, 63, right, 126).
     * Padding is set rather than added, so repeated dispatches do not accumulate, and the insets
     * are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, systemBarInsets.bottom)
        return insets
    }

    companion object {
        @JvmStatic
        fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            // field.get yields a boxed Boolean; if it is null, the next check throws with message.
            val value = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }

        /**
         * Adds three given sizes to the unsigned varint byte length of value. For example, 300
         * needs two bytes, so (300, 1, 2, 3) gives 8. A negative value counts as a large unsigned
         * number and takes five bytes.
         */
        @JvmStatic
        fun tinkVarintSizeSum(value: Int, first: Int, second: Int, third: Int) =
            com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

        // Unsigned comparison of other against value * multiplier.
        @JvmStatic
        fun compare(value: Long, multiplier: Long, other: Long): Int = java.lang.Long.compareUnsigned(other, value * multiplier)

        /**
         * All four hash helpers add seed to the argument's hashCode and multiply the sum, wrapping
         * on Int overflow.
         */
        @JvmStatic
        fun hashCode(state: rogers.platform.feature.designsystem.components.componentstate.TextUIState, seed: Int, multiplier: Int): Int = (state.hashCode() + seed) * multiplier

        @JvmStatic
        fun hashCode(style: DataRowViewStyle, seed: Int, multiplier: Int): Int = (style.hashCode() + seed) * multiplier

        @JvmStatic
        fun combineHash(style: SupportArticleViewStyle, seed: Int, multiplier: Int): Int = (style.hashCode() + seed) * multiplier

        /**
         * Boolean hashCode is 1231 for true, so true with seed 0 and multiplier 31 gives 38161.
         */
        @JvmStatic
        fun combineHash(flag: Boolean, seed: Int, multiplier: Int): Int = (flag.hashCode() + seed) * multiplier

        /**
         * Returns the 64-bit product itself, which wraps on overflow.
         */
        @JvmStatic
        fun compareTo(value: Long, multiplier: Long): Long = value * multiplier

        /**
         * Asks Moshi for an adapter with no qualifier annotations and passes fieldName through; a
         * null adapter throws with message.
         */
        @JvmStatic
        fun createAdapter(moshi: Moshi, type: Class<*>, fieldName: String?, message: String): JsonAdapter<Any> {
            val adapter = moshi.adapter<Any>(type, emptySet(), fieldName)
            Intrinsics.checkNotNullExpressionValue(adapter, message)
            return adapter
        }

        /**
         * capacity only sizes the initial buffer and does not limit the length; a null text
         * appends the four characters null.
         */
        @JvmStatic
        fun buildWithCapacity(capacity: Int, text: String?, message: String): String {
            val result = StringBuilder(capacity).append(text).toString()
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        /**
         * Concatenation turns null parts into the text null, so text null, separator ':' and
         * suffix x give null:x.
         */
        @JvmStatic
        fun toString(text: String?, separator: Char, suffix: String?): String = text + separator + suffix

        @JvmStatic
        fun append(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun joinWithInt(prefix: String, value: Int, suffix: String?): String = StringBuilder(prefix).append(value).append(suffix).toString()

        /**
         * Joins the five parts in order; for example, prefix size(, 3, separator comma-space, 4
         * and ')' give size(3, 4).
         */
        @JvmStatic
        fun appendRange(prefix: String, first: Int, separator: String?, second: Int, suffix: Char): String =
            StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()

        @JvmStatic
        fun joinWithTwoInts(prefix: String, first: Int, separator: String?, second: Int, suffix: String?): String =
            StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()

        @JvmStatic
        fun concat(first: String?, second: String?): String = first + second

        @JvmStatic
        fun concat(first: String, second: String?, third: String?): String = StringBuilder(first).append(second).append(third).toString()

        /**
         * Both overloads append to the caller's builder and return its full text, so the builder
         * keeps the added text afterwards.
         */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String?): String = builder.append(value).append(suffix).toString()

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()

        /**
         * Joins like joinWithTwoInts but returns the builder, so more text can be appended before
         * toString.
         */
        @JvmStatic
        fun builderWithTwoInts(prefix: String, first: Int, separator: String?, second: Int, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

        /**
         * The packed Long is reinterpreted as unsigned bits without changing them, and the Color's
         * text comes before suffix.
         */
        @JvmStatic
        fun appendColor(color: Long, builder: StringBuilder, suffix: String?) {
            builder.append(Color(color.toULong()).toString()).append(suffix)
        }

        /**
         * Each overload checks its pairs in order and throws at the first null, naming that
         * parameter; later values go unchecked.
         */
        @JvmStatic
        fun checkParameters(value0: String?, name0: String, value1: String?, name1: String, value2: String?, name2: String) {
            Intrinsics.checkNotNullParameter(value0, name0)
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
        }

        @JvmStatic
        fun checkParameters(value0: String?, name0: String, value1: String?, name1: String, value2: String?, name2: String,
                            value3: String?, name3: String, value4: String?, name4: String) {
            Intrinsics.checkNotNullParameter(value0, name0)
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
            Intrinsics.checkNotNullParameter(value4, name4)
        }

        @JvmStatic
        fun checkParameters(value0: String?, name0: String, value1: String?, name1: String, value2: String?, name2: String,
                            value3: String?, name3: String, value4: String?, name4: String, value5: String?, name5: String) {
            Intrinsics.checkNotNullParameter(value0, name0)
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
            Intrinsics.checkNotNullParameter(value4, name4)
            Intrinsics.checkNotNullParameter(value5, name5)
        }

        @JvmStatic
        fun appendPair(builder: StringBuilder, first: CharSequence?, separator: String?, second: CharSequence?, suffix: String?) {
            builder.append(first).append(separator).append(second).append(suffix)
        }

        /**
         * HashSet ignores duplicates, so a string passed twice is stored once.
         */
        @JvmStatic
        fun addAll(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }
    }
}
