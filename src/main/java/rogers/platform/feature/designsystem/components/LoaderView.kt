/*
 * Shows a dialog with no content that ignores dismiss requests, and a preview that renders it.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

@Composable
fun LoaderView() {
    Dialog(
        onDismissRequest = {},
        content = {}
    )
}

@Preview
@Composable
fun PreviewLoaderView() {
    LoaderView()
}
