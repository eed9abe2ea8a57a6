// ComposeUiNode and the Updater constructor are published-API internals of Compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.braze.enums.CardType
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.view.adapter.common.ImageViewStyle

/**
 * Booleans are appended as "true"/"false"; for example (true, ",", false, ";") adds "true,false;"
 * to the caller's builder.
 */
fun appendFields(builder: StringBuilder, flag: Boolean, text: String, flag2: Boolean, text2: String) {
    builder.append(flag)
    builder.append(text)
    builder.append(flag2)
    builder.append(text2)
}

/**
 * The null check runs before the group is opened, so a null type throws without leaving a replace
 * group started on the composer.
 */
fun startGroupAndCheckTrace(type: CardType?, name: String, composer: Composer, key: Int): Boolean {
    Intrinsics.checkNotNullParameter(type, name)
    composer.startReplaceGroup(key)
    return isTraceInProgress()
}

/**
 * Maps value from one scale to another, e.g. value 5, origin 1, scale 2, offset 3 gives (4 × 2) +
 * 3 = 11.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return ((value - origin) * scale) + offset
}

/**
 * Converts the theme color's unsigned 64-bit value to Long by keeping its bits, so negative
 * results are expected.
 */
fun themeGray1F1F1FColor(manager: ThemeManager): Long {
    return manager.theme.colors.gray1F1F1FColor.value.toLong()
}

/**
 * Computes (value3 − value1·value2) / value4, e.g. (10, 2, 3, 4) gives (3 − 20) / 4 = −4.25; a
 * zero value4 yields Infinity or NaN rather than an exception.
 */
fun solveForX(value1: Float, value2: Float, value3: Float, value4: Float): Float {
    return (value3 - (value1 * value2)) / value4
}

/**
 * Adds the seed to the hash and multiplies; passing the previous result as seed chains fields, and
 * Int overflow wraps silently.
 */
fun hashFloat(value: Float, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashInt(value: Int, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Rebuilds a Color from the raw bits so the hash matches that of the Color value itself.
 */
fun hashColor(value: Long, seed: Int, multiplier: Int): Int {
    return (Color(value.toULong()).hashCode() + seed) * multiplier
}

fun hashStyle(style: ImageViewStyle, seed: Int, multiplier: Int): Int {
    return (style.hashCode() + seed) * multiplier
}

fun transparentColor(manager: ThemeManager): Long {
    return manager.theme.colors.transparent.value.toLong()
}

/**
 * Each call returns a fresh builder already positioned at (x, y), so the caller can keep adding
 * path commands.
 */
fun startPath(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    return builder
}

fun linePath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x1, y1)
    builder.lineTo(x2, y2)
    return builder
}

/**
 * Only second and third form the result; first is just checked and throws NullPointerException
 * naming firstName when null.
 */
fun concatPair(first: String?, firstName: String, second: String, third: String): String {
    Intrinsics.checkNotNullParameter(first, firstName)
    return StringBuilder(second).append(third).toString()
}

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}

/**
 * The list is rendered through its own toString, so a prefix "items=" with [1, 2] gives "items=[1,
 * 2]" for a standard list.
 */
fun concatList(prefix: String, list: List<Any?>): String {
    return StringBuilder(prefix).append(list).toString()
}

/**
 * Returns the whole builder contents, including anything the caller appended earlier, not just the
 * two new parts.
 */
fun appendFloatAndString(builder: StringBuilder, value: Float, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendIntsAndStrings(builder: StringBuilder, value: Int, text: String, value2: Int, text2: String): String {
    builder.append(value)
    builder.append(text)
    builder.append(value2)
    builder.append(text2)
    return builder.toString()
}

fun appendListAndString(builder: StringBuilder, list: List<Any?>, text: String): String {
    builder.append(list)
    builder.append(text)
    return builder.toString()
}

/**
 * Arrays.copyOf pads with nulls when count exceeds args.size and throws on a negative count;
 * formatting uses the default locale.
 */
fun formatArgs(args: Array<Any?>, count: Int, format: String, resultName: String): String {
    val result = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, resultName)
    return result
}

/**
 * The four checks throw at the first null in argument order; only fifth ends up in the returned
 * builder.
 */
fun appendChecked(
    first: CharSequence?,
    firstName: String,
    second: CharSequence?,
    secondName: String,
    third: CharSequence?,
    thirdName: String,
    fourth: CharSequence?,
    fourthName: String,
    fifth: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
    Intrinsics.checkNotNullParameter(fourth, fourthName)
    val builder = StringBuilder()
    builder.append(fifth)
    return builder
}

/**
 * Same as appendChecked, plus a null check on the function; the function itself is never invoked.
 */
fun appendCheckedWithFunction(
    first: CharSequence?,
    firstName: String,
    second: CharSequence?,
    secondName: String,
    third: CharSequence?,
    thirdName: String,
    fourth: CharSequence?,
    fourthName: String,
    function: Function2<*, *, *>?,
    functionName: String,
    fifth: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
    Intrinsics.checkNotNullParameter(fourth, fourthName)
    Intrinsics.checkNotNullParameter(function, functionName)
    val builder = StringBuilder()
    builder.append(fifth)
    return builder
}

fun newBuilderWith(text: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    return builder
}

/**
 * For example ("(", 1.5, ", ", 2.0, ")") builds "(1.5, 2.0)".
 */
fun buildFloatPair(text: String, value: Float, text1: String, value1: Float, text2: String): StringBuilder {
    val builder = StringBuilder(text)
    builder.append(value)
    builder.append(text1)
    builder.append(value1)
    builder.append(text2)
    return builder
}

fun concatStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    val builder = StringBuilder()
    return builder.append(first).append(second).append(third).append(fourth).append(fifth)
}

/**
 * Stores list under key, replacing any list already there, then starts the next list with text as
 * its first element; a negative capacity throws.
 */
fun putAndCreateList(
    key: Int,
    map: HashMap<Int, ArrayList<Any?>>,
    list: ArrayList<Any?>,
    capacity: Int,
    text: String
): ArrayList<Any?> {
    map.put(key, list)
    val next = ArrayList<Any?>(capacity)
    next.add(text)
    return next
}

/**
 * text goes into list, but it is list1 that gets stored under key; the returned list is new and
 * empty.
 */
fun addPutAndNewList(
    list: ArrayList<Any?>,
    text: String,
    key: Int,
    map: HashMap<Int, ArrayList<Any?>>,
    list1: ArrayList<Any?>,
    capacity: Int
): ArrayList<Any?> {
    list.add(text)
    map.put(key, list1)
    return ArrayList(capacity)
}

/**
 * Each Updater.set records its value and applies the setter to the node only when the node is
 * being inserted or the value changed; the composite-key-hash setter is returned for the caller to
 * apply next.
 */
fun setNodeUpdates(
    companion: ComposeUiNode.Companion,
    composer: Composer,
    policy: MeasurePolicy,
    composer1: Composer,
    map: CompositionLocalMap
): Function2<*, *, *> {
    Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer1).set(map, companion.SetResolvedCompositionLocals)
    return companion.SetCompositeKeyHash
}

/**
 * Pops the canvas state saved by the caller, so it must follow a matching save, then puts back the
 * size in effect before drawing.
 */
fun restoreCanvasAndSize(context: DrawContext, size: Size) {
    context.canvas.restore()
    context.size = size
}

/**
 * Throws at the first null, checking in argument order.
 */
fun checkNotNullArgs(
    first: CharSequence?,
    firstName: String,
    second: CharSequence?,
    secondName: String,
    third: CharSequence?,
    thirdName: String
) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}
