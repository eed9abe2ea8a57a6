@file:JvmName("IAccessibilityIdentifierKt")

package rogers.platform.feature.designsystem.enums

/**
 * IAccessibilityIdentifier is an interface which holds top level generic value of [value]
 *
 * IAccessibilityIdentifier.append() will take specific value and can be merged with the
 * top level [value] so that developer can identify specific field within the same category
 *
 * append key accepting unique identifier value to be appended to the [value]
 */
infix fun IAccessibilityIdentifier.append(appendValue: String): IAccessibilityIdentifier {
    // Returns a copy carrying the suffix and leaves this instance (often a shared enum constant)
    // unchanged, so each caller keeps its own suffix; the copy can still be chained.
    return AppendedAccessibilityIdentifier(value, appendValue)
}

private data class AppendedAccessibilityIdentifier(
    override val value: String,
    override var append: String
) : IAccessibilityIdentifier

/**
 * IAccessibilityIdentifier is an interface which holds top level generic value of [value]
 *
 * IAccessibilityIdentifier.getValue() will check the append value and merge to the top level
 * value or else will return the top level value itself
 *
 * Merging append value to the top level [value] so that developer can identify specific
 * field within the same category
 */
fun IAccessibilityIdentifier.getValue(): String {
    // An empty append gives the bare value; otherwise both join with an underscore, e.g.
    // CHECKBOX_ID with append "check1" gives "id_checkBox_check1".
    return if (append.isNotEmpty()) {
        "${value}_$append"
    } else {
        value
    }
}
