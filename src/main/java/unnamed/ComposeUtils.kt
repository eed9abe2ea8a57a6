/*
 * Gathers stateless helpers: StringBuilder appends, integer offset and hash arithmetic, an
 * inspector property setter, and wrappers that run a composable lambda and then close the
 * Composer's node or read the trace flag. Nothing is shared between calls, so they can come in any
 * order, and each helper works only on its arguments.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

// Small shared helpers; also acts as the redirect retry strategy for CCT uploads.
object ComposeUtils {

    /**
     * Returns the builder, not a String, so callers can keep appending and call toString() when
     * done.
     */
    fun concatTwoStrings(first: String, second: String) = StringBuilder().append(first).append(second)

    fun appendStringResource(ctx: Context, id: Int, sb: StringBuilder, suffix: String) {
        sb.append(ctx.getString(id)).append(suffix)
    }

    fun appendDp(value: Dp, builder: StringBuilder, suffix: String) {
        builder.append(value).append(suffix)
    }

    fun appendStringsAndInt(builder: StringBuilder, first: String, second: String, number: Int, suffix: String) {
        builder.append(first).append(second).append(number).append(suffix)
    }

    fun appendFloats(builder: StringBuilder, first: Float, separator: String, second: Float, suffix: String) {
        builder.append(first).append(separator).append(second).append(suffix)
    }

    /**
     * Unlike the appending helpers above, this and the next return the finished String, and a null
     * value is appended as the text null.
     */
    fun appendBooleanAndString(builder: StringBuilder, value: Boolean?, suffix: String) =
        builder.append(value).append(suffix).toString()

    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char) =
        builder.append(value).append(suffix).toString()

    fun concatFourStrings(first: String, second: String, third: String, fourth: String) =
        first + second + third + fourth

    /**
     * Counts from the end, so offset 1 gives the last element and offset size gives the first.
     * Offset 0 or any offset above size throws IndexOutOfBoundsException.
     */
    fun <T> getFromEnd(list: List<T>, offset: Int) = list[list.size - offset]

    fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String) =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    fun restoreCanvasCount(canvas: Canvas, saveCount: Int) = canvas.restoreToCount(saveCount)

    fun concatWithSequences(
        prefix: String,
        first: CharSequence,
        separator: String,
        second: CharSequence,
        suffix: String
    ) = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

    /**
     * Uses Int arithmetic, multiplying before dividing and truncating toward zero. For example,
     * value 7, multiplier 3, divisor 2 and offset 1 give 21 / 2 + 1 = 11.
     */
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int) = value * multiplier / divisor + offset

    /**
     * Splits the leftover width: available 100, width 40 and divisor 2 give a left offset of 30. A
     * placeable wider than the space gives a negative offset, and divisor 0 throws
     * ArithmeticException.
     */
    fun centerHorizontally(placeable: Placeable, available: Int, divisor: Int) = (available - placeable.width) / divisor

    fun centerVertically(placeable: Placeable, available: Int, divisor: Int) = (available - placeable.height) / divisor

    /**
     * Adds seed to the input's hash and multiplies by factor, like the four style variants below.
     * Int overflow wraps, and equal inputs give equal results.
     */
    fun hashCharSequence(sequence: CharSequence, seed: Int, factor: Int) =
        (sequence.hashCode() + seed) * factor

    fun hashButtonStyle(style: ButtonViewStyle, seed: Int, factor: Int) = (style.hashCode() + seed) * factor

    fun hashPageActionStyle(style: PageActionViewStyle, seed: Int, factor: Int) = (style.hashCode() + seed) * factor

    fun hashTextStyle(style: TextViewStyle, seed: Int, factor: Int) = (style.hashCode() + seed) * factor

    fun hashTextTextStyle(style: TextViewTextStyle, seed: Int, factor: Int) = (style.hashCode() + seed) * factor

    fun createBuilder(value: String, expression: String) = StringBuilder()

    /**
     * Writes the flag into the given sequence but returns the inspector's properties sequence,
     * which need not be that same object.
     */
    fun addBooleanProperty(
        value: Boolean,
        sequence: ValueElementSequence,
        name: String,
        info: InspectorInfo
    ): ValueElementSequence {
        sequence.set(name, value)
        return info.properties
    }

    /**
     * The content runs before endNode, so whatever it emits lands inside the node still open on
     * the composer. The trace flag is read only after both calls.
     */
    fun invokeEndNodeAndCheckTrace(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer): Boolean {
        content.invoke(composer, changed)
        composer.endNode()
        return isTraceInProgress()
    }

    fun invokeAndEndNode(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer) {
        content.invoke(composer, changed)
        composer.endNode()
    }

    fun invokeAndCheckTrace(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer): Boolean {
        content.invoke(composer, changed)
        return isTraceInProgress()
    }
}
