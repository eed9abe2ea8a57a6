/*
 * Groups small stateless helpers that each fuse a short, repeated call sequence: Compose path
 * building, string building, hash-combining steps and indexing from the end of a collection. The
 * companion holds no fields, so nothing persists between calls. The PathBuilder and StringBuilder
 * arguments are mutated in place, and helpers that return nodes or toString hand back the
 * builder's whole content after the appended steps.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import java.util.UUID

class MiscHelpers {

    companion object {
        @JvmStatic
        fun moveToWithRelativeLines(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, value1: String?, value2: String?, value3: String?, value4: String?) {
            builder.append(value1)
            builder.append(value2)
            builder.append(value3)
            builder.append(value4)
        }

        @JvmStatic
        fun linesToAndClose(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
            builder.lineTo(x1, y1)
            builder.lineTo(x2, y2)
            builder.close()
            return builder.nodes
        }

        @JvmStatic
        fun scaledDifference(value: Float, factor: Float, base: Float, scale: Float): Float {
            return (base - value * factor) * scale
        }

        @JvmStatic
        fun dpHash(value: Float, baseHash: Int, multiplier: Int): Int {
            return (Dp(value).hashCode() + baseHash) * multiplier
        }

        @JvmStatic
        fun listHash(list: List<*>, baseHash: Int, multiplier: Int): Int {
            return (list.hashCode() + baseHash) * multiplier
        }

        @JvmStatic
        fun dividerStyleHash(style: DividerViewStyle, baseHash: Int, multiplier: Int): Int {
            return (style.hashCode() + baseHash) * multiplier
        }

        @JvmStatic
        fun spaceStyleHash(style: SpaceViewStyle, baseHash: Int, multiplier: Int): Int {
            return (style.hashCode() + baseHash) * multiplier
        }

        @JvmStatic
        fun setDpProperty(value: Float, sequence: ValueElementSequence, key: String, info: InspectorInfo): ValueElementSequence {
            sequence.set(key, Dp(value))
            return info.properties
        }

        @JvmStatic
        fun removeFromEnd(vector: MutableVector<*>, offset: Int): Any? {
            return vector.removeAt(vector.size - offset)
        }

        @JvmStatic
        fun getFromEnd(list: ArrayList<*>, offset: Int): Any? {
            return list[list.size - offset]
        }

        @JvmStatic
        fun appendCanonicalName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
            builder.append(type.canonicalName)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun randomUuidString(message: String): String {
            val uuid = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(uuid, message)
            return uuid
        }

        @JvmStatic
        fun concatInts(prefix: String, first: Int, separator: String?, second: Int): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun concatLong(prefix: String, value: Long): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
            // The fragment is appended through its toString, or as the text null when it is null.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun concatClass(prefix: String, type: Class<*>?): String {
            return StringBuilder(prefix).append(type).toString()
        }

        @JvmStatic
        fun concatStrings(prefix: String, value1: String?, value2: String?, value3: String?): String {
            return StringBuilder(prefix).append(value1).append(value2).append(value3).toString()
        }

        @JvmStatic
        fun concatFiveStrings(value1: String?, value2: String?, value3: String?, value4: String?, value5: String?): String {
            // String concatenation also turns null operands into the text null, matching the
            // builder-based helpers.
            return value1 + value2 + value3 + value4 + value5
        }

        @JvmStatic
        fun concatList(prefix: String, list: List<*>?, suffix: String?): String {
            return StringBuilder(prefix).append(list).append(suffix).toString()
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, last: Char): String {
            builder.append(value)
            builder.append(last)
            return builder.toString()
        }

        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, value: Any?, last: Char): String {
            builder.append(value)
            builder.append(last)
            return builder.toString()
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, value1: String?, value2: String?, value3: String?): String {
            builder.append(value1)
            builder.append(value2)
            builder.append(value3)
            return builder.toString()
        }

        @JvmStatic
        fun checkParametersAndStart(
            first: CharSequence?,
            firstName: String,
            second: CharSequence?,
            secondName: String,
            third: CharSequence?,
            thirdName: String,
            function: Function2<*, *, *>?,
            functionName: String,
            initial: CharSequence?
        ): StringBuilder {
            // Each named argument is checked in order, and the first null fails immediately with
            // its name. initial is not checked, and the returned builder starts with its text.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return StringBuilder().append(initial)
        }

        @JvmStatic
        fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
            // Returns the builder rather than a string so callers can keep appending.
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun relativeLinesAndClose(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
            builder.lineToRelative(dx1, dy1)
            builder.lineToRelative(dx2, dy2)
            builder.close()
            return builder.nodes
        }

        @JvmStatic
        fun invokeWithSum(value: Int, offset: Int, function: (Int) -> Any?) {
            function.invoke(value + offset)
        }

        @JvmStatic
        fun lineVerticalAndClose(builder: PathBuilder, x: Float, y: Float, dy: Float) {
            builder.lineTo(x, y)
            builder.verticalLineToRelative(dy)
            builder.close()
        }
    }
}
