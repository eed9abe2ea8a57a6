/*
 * Handles the remove add-on alert result for one fixed add-on. A positive click logs analytics,
 * then submits the change with the fragment's subscriptionAlias.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.view.dialog.AlertDialogFragment

internal class HandleRemoveDialogResultAction(
    private val event: AlertDialogFragment.AlertDialogEvent,
    private val fragment: AddOnDetailsFragment,
    private val addOnItem: AddOnDetail
) : () -> Unit {

    override fun invoke() {

        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                fragment.sendRemoveDialogPositionButtonAnalytics(addOnItem)
                fragment.submitAddOnsChange(
                    addOnDetail = addOnItem,
                    subscriptionAlias = fragment.subscriptionAlias
                )
            }

            else -> {
                // Every event type other than a positive click counts as a cancel here, not only a
                // negative button.
                fragment.sendRemoveDialogCancelAnalytics(addOnItem)
            }
        }
    }
}
