/*
 * Runs as a no-argument callable that reacts to the conflicting add-ons alert. On a positive click
 * it picks the add-on, sends conflict analytics and submits the change through the fragment. Any
 * other result does nothing.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.view.dialog.AlertDialogFragment

internal class HandleConflictAddOnsDialogResultAction(
    private val event: AlertDialogFragment.AlertDialogEvent,
    private val fragment: AddOnDetailsFragment
) : () -> Unit {
    override fun invoke() {
        when (event.result.eventType) {
            // The add-on lookup falls back to the view model when the fragment was not opened from
            // the shop tab, or when selectedAddOn is null.
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                // The add-on kept by the fragment is only used when opened from the shop tab
                val addOnDetails = (if (fragment.arguments?.getBoolean("isFromShopTab") == true) fragment.selectedAddOn else null)
                    ?: fragment.viewModel.getAddOnDetails(
                        fragment.category,
                        fragment.selectedAddOnIndex,
                        fragment.isActiveAddOn
                    )

                // If neither source yields an add-on, no analytics are sent and nothing is
                // submitted.
                addOnDetails?.apply {
                    fragment.sendConflictingAnalytics(this)
                    fragment.submitAddOnsChange(
                        addOnDetail = this
                    )
                }
            }

            else -> Unit
        }
    }
}
