package rogers.platform.feature.designsystem.components

import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Configuration for a [TextEdit] composable.
 *
 * @param text the text to be rendered
 * @param label the label shown above the user input text field
 * @param enabled controls the enabled state of this text edit.
 * When false, this component will not respond to user input, and it will appear visually disabled to assistive technologies.
 * @param readOnly controls the editable state of the TextEdit. When true, the text field cannot be modified,
 * however a user can focus and copy its content. User interactions remain enabled, unlike the case of [enabled] == false.
 * This does not affect the semantics of the text field, which will still behave like an editable one.
 * @param showIcon whether to display an icon
 * @param encryptQuantum whether to show the text with quantum encryption
 * @param maskQuantum whether to show the text as masked or not
 * @param accessIdentifier the [IAccessibilityIdentifier] linked to the TextEdit
 */
public class TextEditConfig(
    public val text: String,
    public val label: String,
    public val enabled: Boolean = true,
    public val readOnly: Boolean = false,
    public val showIcon: Boolean = false,
    public val encryptQuantum: Boolean = false,
    public val maskQuantum: Boolean = false,
    public val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TEXTFIELD_ID,
) {
    /**
     * An overridden equals to implement our own data class
     *
     * @param other the object to compare this instance with.
     */
    override operator fun equals(other: Any?): Boolean {
        // Identity shortcut: a config is always equal to itself, and no field needs to be read.
        if (this === other) return true
        // TextEditConfig is final, so this lets through only exact instances and rejects null,
        // which keeps equals symmetric.
        if (other !is TextEditConfig) return false

        // Each constructor property is compared here and hashed in hashCode. Keep both lists in
        // step: a field that is hashed but not compared would let equal configs hash differently.
        if (text != other.text) return false
        if (label != other.label) return false
        if (enabled != other.enabled) return false
        if (readOnly != other.readOnly) return false
        if (showIcon != other.showIcon) return false
        if (encryptQuantum != other.encryptQuantum) return false
        if (maskQuantum != other.maskQuantum) return false
        if (accessIdentifier != other.accessIdentifier) return false

        return true
    }

    /**
     * An overridden hashCode to implement our own data class
     */
    override fun hashCode(): Int {
        // Folds with 31 in the same order as equals, and Int overflow wraps silently. A Boolean
        // adds 1231 when true and 1237 when false, so flipping readOnly moves the result by 6·31^4
        // = 5,541,126, before wrapping.
        var result = text.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + showIcon.hashCode()
        result = 31 * result + encryptQuantum.hashCode()
        result = 31 * result + maskQuantum.hashCode()
        result = 31 * result + accessIdentifier.hashCode()
        return result
    }

    /**
     * An overridden toString to implement our own data class
     */
    override fun toString(): String {
        // The flags are printed only as values. The text appears as given, whatever encryptQuantum
        // or maskQuantum hold.
        return "TextEditConfig(text=$text, label=$label, enabled=$enabled, readOnly=$readOnly, showIcon=$showIcon, encryptQuantum=$encryptQuantum, maskQuantum=$maskQuantum, accessIdentifier=$accessIdentifier)"
    }
}
