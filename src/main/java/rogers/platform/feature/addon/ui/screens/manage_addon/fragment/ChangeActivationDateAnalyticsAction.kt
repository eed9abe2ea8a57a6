/*
 * Wraps the fragment's change-activation-date analytics call for one add-on in a no-argument
 * function, so a view can fire it without holding the AddOnDetail.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.feature.shop.models.response.AddOnDetail

internal class ChangeActivationDateAnalyticsAction(
    private val fragment: AddOnDetailsFragment,
    private val addOnItem: AddOnDetail,
) : Function0<Unit> {
    override fun invoke() {
        fragment.sendChangeActivationDateAnalytics(addOnItem)
    }
}
