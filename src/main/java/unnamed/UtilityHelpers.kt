/*
 * Collects stateless helpers as JVM static methods on the companion: string building, small
 * arithmetic, hash mixing, Rx error factories and a few UI steps. The class also implements
 * TransportScheduleCallback, with an empty onSchedule. The file-level suppression allows calls to
 * members that would otherwise be out of reach, which appendExceptionLabel relies on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.text.TextStyle
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.TransportScheduleCallback
import com.prilano.stylu.StyleAdapter
import com.prilano.stylu.Stylu
import com.ts.coresdk.ITSModuleInfo
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.math.sin
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.designsystem.theme.ThemeManager

class UtilityHelpers : TransportScheduleCallback {

    companion object {

        /**
         * Adds the transaction to the back stack under the class's simple name and commits it.
         * Commit is asynchronous, so the change is scheduled rather than applied at once. An
         * anonymous class has a null simple name and so gives an unnamed back-stack entry.
         */
        @JvmStatic
        fun addFragmentToBackStack(c: Class<*>, transaction: FragmentTransaction) {
            transaction.addToBackStack(c.kotlin.simpleName).commit()
        }

        @JvmStatic
        fun postEventMessage(message: String, facade: EventBusFacade) {
            facade.postEvent(Event(message))
        }

        /**
         * Lower-cases with the device's default locale, so the result can vary by locale; for
         * example, in a Turkish locale "I" becomes a dotless "ı".
         */
        @JvmStatic
        fun toLowerCaseLocale(localeLabel: String, text: String, resultLabel: String): String =
            text.lowercase(Locale.getDefault())

        /**
         * The value is in radians; for example, value 0, scale 2 and offset 1 give 1.0.
         */
        @JvmStatic
        fun sinScaleAdd(value: Double, scale: Double, offset: Double): Double = sin(value) * scale + offset

        /**
         * For example, value 2, scale 3, offset 1 and factor 0.5 give (6 + 1) × 0.5 = 3.5.
         */
        @JvmStatic
        fun scaleAffine(value: Float, scale: Float, offset: Float, factor: Float): Float = (value * scale + offset) * factor

        /**
         * Uses Int arithmetic, so overflow wraps without error. With multiplier 31 this is the
         * usual hash-combining step.
         */
        @JvmStatic
        fun hashMix(value: Double, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

        /**
         * Applies the same mixing as hashMix, but to the TextStyle's hash code.
         */
        @JvmStatic
        fun hashStyleMix(style: TextStyle, seed: Int, multiplier: Int): Int = (style.hashCode() + seed) * multiplier

        /**
         * Reads the color from the manager's current theme on every call, so a theme change is
         * picked up.
         */
        @JvmStatic
        fun getBlackThemeColor(manager: ThemeManager): Color = manager.theme.colors.blackColor


        @JvmStatic
        fun createStyleAdapter(stylu: Stylu, styluLabel: String, clazz: Class<*>, adapterLabel: String): StyleAdapter<*> = stylu.adapter(clazz)

        /**
         * Fails on subscription with a new IllegalStateException that carries no message.
         */
        @JvmStatic
        fun errorCompletable(label: String): Completable = Completable.error(IllegalStateException())

        /**
         * Works the same way for Single; T is free, so the result fits any Single-returning
         * signature.
         */
        @JvmStatic
        fun <T> errorSingle(label: String): Single<T> = Single.error(IllegalStateException())

        /**
         * Capacity affects only allocation. For example, 16, "id=" and 7 give "id=7".
         */
        @JvmStatic
        fun concatWithCapacity(capacity: Int, text: String, number: Int): String = StringBuilder(capacity).append(text).append(number).toString()

        /**
         * Writes into the caller's builder, so earlier text is kept, the label stays there
         * afterwards, and the whole contents are returned.
         */
        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        /**
         * For example, "size ", 42 and " bytes" give "size 42 bytes".
         */
        @JvmStatic
        fun concatLong(prefix: String, value: Long, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

        /**
         * Appends the Uri in its toString form after the prefix.
         */
        @JvmStatic
        fun concatUri(prefix: String, uri: Uri): String = StringBuilder(prefix).append(uri).toString()

        @JvmStatic
        fun concatTwo(first: String, second: String): String = StringBuilder(first).append(second).toString()

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String = first + second + third

        /**
         * This helper and the three after it append to the caller's builder, so repeated calls on
         * one builder accumulate text. Each returns the full contents, not only the text just
         * added.
         */
        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, value: Long, text: String): String {
            builder.append(value)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        /**
         * The list is appended in its toString form; for example, [a, b] followed by ';' gives
         * "[a, b];".
         */
        @JvmStatic
        fun appendListAndChar(builder: StringBuilder, list: List<*>, char: Char): String {
            builder.append(list)
            builder.append(char)
            return builder.toString()
        }

        /**
         * The flag is appended as the text true or false.
         */
        @JvmStatic
        fun appendBooleanAndString(builder: StringBuilder, flag: Boolean, text: String): String {
            builder.append(flag)
            builder.append(text)
            return builder.toString()
        }

        /**
         * Returns the builder rather than a String, so callers can keep appending.
         */
        @JvmStatic
        fun newBuilderWithLong(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun newBuilderWithStrings(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

        /**
         * Builds a mutable property reference from the owner class, name, JVM signature and flags,
         * then passes it through Reflection.mutableProperty1.
         */
        @JvmStatic
        fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            return Reflection.mutableProperty1(
                MutablePropertyReference1Impl(owner, name, signature, flags),
            )
        }

        @JvmStatic
        fun checkContextAndInfo(
            context: Context,
            contextLabel: String,
            info: ITSModuleInfo,
            infoLabel: String,
            value: String,
            valueLabel: String,
        ) {
            // Only the non-null checks on the parameters run here.
        }

        /**
         * Restores the canvas before setting the size, so the restore must match an earlier save
         * on the same canvas.
         */
        @JvmStatic
        fun restoreCanvasAndSetSize(context: DrawContext, size: Size) {
            context.canvas.restore()
            context.size = size
        }
    }

    override fun onSchedule(error: Exception?) {
        // Scheduling results are ignored.
    }
}
