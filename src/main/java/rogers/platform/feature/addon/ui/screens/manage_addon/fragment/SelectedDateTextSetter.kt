/*
 * Copies a preformatted date string into a Compose MutableState when invoked, so any composable
 * reading dateText recomposes with the new text.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SelectedDateTextSetter(
    private val dateText: MutableState<String>,
    private val selectedDateToShow: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dateText.value = selectedDateToShow
    }
}
