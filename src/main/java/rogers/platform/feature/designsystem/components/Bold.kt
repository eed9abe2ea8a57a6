/*
 * Describes how a piece of text should be styled: each variant of this sealed class carries the
 * values a renderer needs, and a `when` over the sealed type can cover every variant exhaustively.
 * Every variant writes its own `equals`, `hashCode` and `toString` by hand instead of being a data
 * class. Equality compares the declared properties, and hashing folds them in the same order with
 * the 31-multiplier scheme. So two instances built from equal values compare equal and land in the
 * same hash bucket.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit

sealed class Bold {
    class SingleText(
        val text: String,
        val boldAfterText: Boolean = false
    ) : Bold() {

        /**
         * Equality holds only when both text and the `boldAfterText` flag match, so the same text
         * with a different flag counts as a different style.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleText) return false

            if (text != other.text) return false
            if (boldAfterText != other.boldAfterText) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: text "a" hashes to 97, and `true` hashes to 1231 on the JVM, so
            // `SingleText("a", true)` gives 97 * 31 + 1231 = 4238.
            var result = text.hashCode()
            result = 31 * result + boldAfterText.hashCode()
            return result
        }

        override fun toString(): String {
            return "SingleText(text=$text, boldAfterText=$boldAfterText)"
        }
    }

    class HighlightText(
        val text: String,
        val boldAfterText: Boolean = false,
        val highlightColor: Color,
        val isUnderline: Boolean = false,
        val isBold: Boolean = false
    ) : Bold() {

        /**
         * All five properties take part, so changing any one of them, colour included, breaks
         * equality. The same order is used in `hashCode` below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HighlightText) return false

            if (text != other.text) return false
            if (boldAfterText != other.boldAfterText) return false
            if (highlightColor != other.highlightColor) return false
            if (isUnderline != other.isUnderline) return false

            return isBold == other.isBold
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + boldAfterText.hashCode()
            result = 31 * result + highlightColor.hashCode()
            result = 31 * result + isUnderline.hashCode()
            return 31 * result + isBold.hashCode()
        }

        override fun toString(): String {
            return "HighlightText(text=$text, boldAfterText=$boldAfterText, highlightColor=$highlightColor, isUnderline=$isUnderline, isBold=$isBold)"
        }
    }

    class MultipleText protected constructor() : Bold() {
        @Suppress("unused")
        val textList: List<String>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultipleText) return false

            return textList == other.textList
        }

        override fun hashCode(): Int {
            return textList!!.hashCode()
        }

        override fun toString(): String {
            return "MultipleText(textList=$textList)"
        }
    }

    /**
     * Default arguments give right alignment and the superscript shift multiplier from Compose's
     * `BaselineShift`, so callers normally supply only the text and size.
     */
    class SuperScriptText(
        val text: String,
        val size: TextUnit,
        val alignment: SuperScriptAlignment = SuperScriptAlignment.RIGHT,
        val multiplier: Float = BaselineShift.Superscript.multiplier
    ) : Bold() {

        enum class SuperScriptAlignment {
            LEFT,
            RIGHT
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuperScriptText) return false

            if (text != other.text) return false
            if (size != other.size) return false
            if (alignment != other.alignment) return false

            // Uses `compareTo` rather than `==` so that equality matches `Float.hashCode`. Under
            // it NaN equals NaN, and -0.0f differs from 0.0f, which is exactly how their hash bits
            // behave.
            return multiplier.compareTo(other.multiplier) == 0
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + size.hashCode()
            result = 31 * result + alignment.hashCode()
            return 31 * result + multiplier.hashCode()
        }

        override fun toString(): String {
            return "SuperScriptText(text=$text, size=$size, alignment=$alignment, multiplier=$multiplier)"
        }
    }

    /**
     * Carries no text of its own, only the colour and underline to apply. Two instances with the
     * same colour and underline are therefore equal whatever text they end up styling.
     */
    class HtmlText(
        val highlightColor: Color,
        val isUnderline: Boolean
    ) : Bold() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HtmlText) return false

            if (highlightColor != other.highlightColor) return false

            return isUnderline == other.isUnderline
        }

        override fun hashCode(): Int {
            val result = highlightColor.hashCode()
            return 31 * result + isUnderline.hashCode()
        }

        override fun toString(): String {
            return "HtmlText(highlightColor=$highlightColor, isUnderline=$isUnderline)"
        }
    }
}
