package rogers.platform.feature.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Configuration for a [TextView] composable.
 *
 * @param text the text to be rendered
 * @param modifier the [Modifier] to be applied to this composable
 * @param color the text color
 * @param textAlign how the text should be horizontally aligned. Default to [TextAlign.Left]
 * @param overflow how visual overflow should be handled. Default to [TextOverflow.Clip]
 * @param maxLines the maximum number of lines to display. (defaults to [Int.MAX_VALUE])
 * @param minLines the minimum height in terms of minimum number of visible lines. (defaults to 1)
 * @param style the [TextViewStyle]
 * @param encryptQuantum whether to show the text with quantum encryption or not
 * @param maskQuantum whether to show the text as masked or not
 * @param convertToBold optional parameter to support converting phrase to bold
 * @param accessIdentifier the accessibility identifier
 * @param strike whether to add strike to the text
 * @param fontFamily the typeface to use when rendering the text
 */
public class TextViewConfig(
    public val text: String,
    public val modifier: Modifier = Modifier,
    public val color: Color = Color.Unspecified,
    public val textAlign: TextAlign = TextAlign.Left,
    public val overflow: TextOverflow = TextOverflow.Clip,
    public val maxLines: Int = Int.MAX_VALUE,
    public val minLines: Int = 1,
    public val style: TextViewStyle,
    public val encryptQuantum: Boolean = false,
    public val maskQuantum: Boolean = false,
    public val convertToBold: Bold? = null,
    public val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TEXTVIEW_ID,
    public val strike: Boolean = false,
    public val fontFamily: FontFamily? = null
) {
    /**
     * An overridden equals to implement our own data class
     *
     * @param other the object to compare this instance with.
     */
    override operator fun equals(other: Any?): Boolean {
        // Identity shortcut: a config is always equal to itself, and no field needs to be read.
        if (this === other) return true
        // TextViewConfig is final, so this lets through only exact instances and rejects null,
        // which keeps equals symmetric.
        if (other !is TextViewConfig) return false

        if (text != other.text) return false
        if (modifier != other.modifier) return false
        if (color != other.color) return false
        if (textAlign != other.textAlign) return false
        if (overflow != other.overflow) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (style != other.style) return false
        if (encryptQuantum != other.encryptQuantum) return false
        if (maskQuantum != other.maskQuantum) return false
        // convertToBold is compared by Bold's own equals, and null equals only null.
        if (convertToBold != other.convertToBold) return false
        if (accessIdentifier != other.accessIdentifier) return false
        if (strike != other.strike) return false
        // A null fontFamily equals only another null. A set family is compared by FontFamily's
        // equals.
        if (fontFamily != other.fontFamily) return false


        return true
    }

    /**
     * An overridden hashCode to implement our own data class
     */
    override fun hashCode(): Int {
        // Folds with 31 in the same order as equals, and overflow wraps. The default maxLines,
        // Int.MAX_VALUE, is added as is. The next multiply wraps it: 31 * 2147483647 becomes
        // 2147483617.
        var result = text.hashCode()
        result = 31 * result + modifier.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + textAlign.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + minLines.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + encryptQuantum.hashCode()
        result = 31 * result + maskQuantum.hashCode()
        // A null convertToBold adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (convertToBold?.hashCode() ?: 0)
        result = 31 * result + accessIdentifier.hashCode()
        result = 31 * result + strike.hashCode()
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        return result
    }

    /**
     * An overridden toString to implement our own data class
     */
    override fun toString(): String {
        // These hold each value's own toString() output. The result lists every property in
        // constructor order.
        val colorHex = color.toString()
        val textAlignHex = textAlign.toString()
        val overFlowHex = overflow.toString()
        // The text is printed as given, whatever encryptQuantum or maskQuantum hold.
        return "TextViewConfig(text=$text, " +
            "modifier=$modifier, color=$colorHex, textAlign=$textAlignHex, overflow=$overFlowHex, " +
            "maxLines=$maxLines, minLines=$minLines, " +
            "style=$style, encryptQuantum=$encryptQuantum, maskQuantum=$maskQuantum, " +
            "convertToBold=$convertToBold, accessIdentifier=$accessIdentifier, strike=$strike, fontFamily=$fontFamily)"
    }
}
