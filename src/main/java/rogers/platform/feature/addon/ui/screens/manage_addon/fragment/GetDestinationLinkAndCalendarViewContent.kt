/*
 * Binds one AddOnDetail to the fragment's GetDestinationLinkAndCalendarView, so the composable can
 * be passed around and later invoked with no arguments from inside a composition.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.compose.runtime.Composable
import rogers.platform.feature.shop.models.response.AddOnDetail

internal class GetDestinationLinkAndCalendarViewContent(
    private val fragment: AddOnDetailsFragment,
    private val addOnItem: AddOnDetail,
) {
    @Composable
    operator fun invoke() {
        fragment.GetDestinationLinkAndCalendarView(addOnItem)
    }
}
