/*
 * Displays a stored postal code with a space after its third character, so "M5V2T6" appears as
 * "M5V 2T6", and maps cursor positions between the stored and displayed text. Only the first six
 * stored characters are shown.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PostalCodeVisualTransformation : VisualTransformation {
    override fun filter(text: androidx.compose.ui.text.AnnotatedString): androidx.compose.ui.text.input.TransformedText {
        val trimmed = text.text.take(6) // Limit to 6 characters (A1A1A1)
        val builder = StringBuilder()

        trimmed.forEachIndexed { index, char ->
            builder.append(char)
            // Index 2 is the third character, so the space appears once three characters exist;
            // "M5V" displays as "M5V ".
            if (index == 2) builder.append(" ") // Add space in the middle (after A1A)
        }

        val transformedText =
            builder.toString()
        val offsetMapping = object : OffsetMapping {
            // Offsets 0..2 stay as they are; 3..5 move right past the space, so 4 becomes 5.
            // Anything larger maps to 7, the end of a full display.
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 2 -> offset // Before space (A1A)
                    offset in 3..5 -> offset + 1 // After space (+1 shift)
                    else -> 7 // Max length (A1A 1A1)
                }
            }

            // Offsets 3..6 step back one to skip the space, so 3 maps to 2 and 4 maps to 3; values
            // above 6 clamp to 6.
            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    offset in 3..6 -> offset - 1
                    else -> 6 // Max length
                }
            }
        }
        return TransformedText(AnnotatedString(transformedText), offsetMapping)
    }
}
