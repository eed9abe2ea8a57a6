/*
 * Wraps Material 3 Text in a composable with an optional modifier and text, plus a preview.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AppTextView(modifier: Modifier = Modifier, text: String = "") {
    // The caller's modifier goes straight to Text, so padding or sizing applies to the text
    // itself.
    Text(text = text, modifier = modifier)
}

@Preview(showBackground = true)
@Composable
fun PreviewAppTextView() {
    AppTextView(text = "Test TextView")
}
