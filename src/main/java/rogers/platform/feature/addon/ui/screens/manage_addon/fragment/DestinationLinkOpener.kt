/*
 * Opens the destination web page through the fragment, picking one of two URL string resources by
 * whether isRogersBrand() returns true. The choice is made on each invoke, so it follows the view
 * model's current answer.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.feature.addon.R

internal class DestinationLinkOpener(
    private val fragment: AddOnDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.openWebPage(
            if (fragment.viewModel.isRogersBrand()) {
                fragment.stringProvider.getString(R.string.travel_pack_destination_url)
            } else {
                fragment.stringProvider.getString(R.string.addon_travel_pack_destination_url)
            },
        )
    }
}
