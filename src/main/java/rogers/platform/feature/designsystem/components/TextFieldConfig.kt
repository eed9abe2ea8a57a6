package rogers.platform.feature.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Configuration for a [TextField] composable.
 *
 * @param modifier the [Modifier] to be applied to this composable
 * @param text the text to be shown for this field.
 * @param textStyle any styles to be applied to for the text input [TextField].
 * @param labelConfig the optional config for the label
 * @param placeholderConfig the optional config for the place holder
 * @param maxLines the maximum number of lines to display. (defaults to 1)
 * @param minLines the minimum height in terms of minimum number of visible lines. (defaults to 1)
 * @param enabled controls the enabled state of this text field.
 * When false, this component will not respond to user input, and it will appear visually disabled to assistive technologies.
 * @param readOnly controls the editable state of the TextField. When true, the text field cannot be modified,
 * however a user can focus and copy its content. User interactions remain enabled, unlike the case of [enabled] == false.
 * This does not affect the semantics of the text field, which will still behave like an editable one.
 * @param color the color of the text (defaults to black theme color)
 * @param containerColor the container color for this text field. Default is transparent.
 * @param border whether or not a border should be displayed (default is disabled).
 * @param borderColor the color of the border (if active). Default is the theme's gray text input border color.
 * @param cornerShape defines the shape of this text field's container (modifies its border shape. Default value
 * is default rounded corner. (defaults to 4.dp)
 * @param trailingIcon optionally set the trailing icon
 * @param encryptQuantum whether to show the text with quantum encryption
 * @param maskQuantum whether to show the text as masked or not
 * @param isError indicates if the text field's current value represents an error.
 * @param warningMessage represents any warning message that should be displayed.
 * @param capitalization the keyboard capitalization
 * @param keyboardType the keyboard type
 * @param accessIdentifier the accessibility identifier
 */
public class TextFieldConfig(
    public val modifier: Modifier = Modifier,
    public val text: String = "",
    public val textStyle: TextStyle,
    public val labelConfig: TextViewConfig? = null,
    public val placeholderConfig: TextViewConfig? = null,
    public val maxLines: Int = 1,
    public val minLines: Int = 1,
    public val enabled: Boolean = true,
    public val readOnly: Boolean = false,
    public val color: Color = ThemeManager.theme.colors.blackColor,
    public val containerColor: Color = ThemeManager.theme.colors.transparent,
    public val border: Boolean = false,
    public val borderColor: Color = ThemeManager.theme.colors.grayTextInputBgBorder,
    public val cornerShape: Shape = RoundedCornerShape(dimen.dp4),
    @DrawableRes public val trailingIcon: Int? = null,
    public val encryptQuantum: Boolean = false,
    public val maskQuantum: Boolean = false,
    public val isError: Boolean = false,
    public val warningMessage: String = "",
    public val capitalization: KeyboardCapitalization = KeyboardCapitalization.Characters,
    public val keyboardType: KeyboardType = KeyboardType.Unspecified,
    public val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TEXTFIELD_ID,
) {
    /** @suppress */
    override operator fun equals(other: Any?): Boolean {
        // Identity shortcut: a config is always equal to itself, and no field needs to be read.
        if (this === other) return true
        // TextFieldConfig is final, so this lets through only exact instances and rejects null,
        // which keeps equals symmetric.
        if (other !is TextFieldConfig) return false

        // Modifier, TextStyle, Color, Shape, KeyboardCapitalization and KeyboardType are compared
        // by their own equals, so whether two configs match depends on those types.
        if (modifier != other.modifier) return false
        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        // Two null configs are equal. Otherwise TextViewConfig.equals compares the nested label
        // and placeholder field by field.
        if (labelConfig != other.labelConfig) return false
        if (placeholderConfig != other.placeholderConfig) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (enabled != other.enabled) return false
        if (readOnly != other.readOnly) return false
        if (color != other.color) return false
        if (containerColor != other.containerColor) return false
        if (border != other.border) return false
        if (borderColor != other.borderColor) return false
        if (cornerShape != other.cornerShape) return false
        // This is a drawable resource id compared as a plain Int?, so two different ids never
        // match even if they draw the same image.
        if (trailingIcon != other.trailingIcon) return false
        if (encryptQuantum != other.encryptQuantum) return false
        if (maskQuantum != other.maskQuantum) return false
        if (isError != other.isError) return false
        if (warningMessage != other.warningMessage) return false
        if (capitalization != other.capitalization) return false
        if (keyboardType != other.keyboardType) return false
        if (accessIdentifier != other.accessIdentifier) return false

        return true
    }

    /** @suppress */
    override fun hashCode(): Int {
        // Every property compared in equals is folded here in the same order, 22 in all. A
        // property added to one method must be added to the other.
        var result = modifier.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + textStyle.hashCode()
        // A null config hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (labelConfig?.hashCode() ?: 0)
        result = 31 * result + (placeholderConfig?.hashCode() ?: 0)
        // An Int hashes to itself, so the default maxLines of 1 adds exactly 1 at this step before
        // the later multiplications.
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + minLines.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + containerColor.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + cornerShape.hashCode()
        // A null icon adds 0, and a real resource id adds the id value itself.
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        result = 31 * result + encryptQuantum.hashCode()
        result = 31 * result + maskQuantum.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + warningMessage.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + accessIdentifier.hashCode()
        return result
    }

    /** @suppress */
    override fun toString(): String {
        // These locals hold the toString() output of each value. The result lists every property
        // in constructor order.
        val colorHex = color.toString()
        val containerColorHex = containerColor.toString()
        val borderColorHex = borderColor.toString()
        val capitalizationString = capitalization.toString()
        val keyboardTypeString = keyboardType.toString()
        // text and warningMessage are printed as given, whatever the quantum flags hold.
        // labelConfig and placeholderConfig expand through TextViewConfig.toString.
        return "TextFieldConfig(modifier=$modifier, text=$text, " +
            "textStyle=$textStyle, labelConfig=$labelConfig, " +
            "placeholderConfig=$placeholderConfig, maxLines=$maxLines, minLines=$minLines, " +
            "enabled=$enabled, readOnly=$readOnly, color=$colorHex, " +
            "containerColor=$containerColorHex, border=$border, " +
            "borderColor=$borderColorHex, cornerShape=$cornerShape, " +
            "trailingIcon=$trailingIcon, encryptQuantum=$encryptQuantum, " +
            "maskQuantum=$maskQuantum, isError=$isError, warningMessage=$warningMessage, " +
            "capitalization=$capitalizationString, keyboardType=$keyboardTypeString, accessIdentifier=$accessIdentifier" +
            ")"
    }
}
