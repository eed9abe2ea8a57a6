/*
 * Passes each event to the support fragment's web-page handler when it is an alert dialog event,
 * and ignores any other event type.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.eventbus.Event
import rogers.platform.view.dialog.AlertDialogFragment

class SupportFragmentGoToWebPageHandler(
    private val fragment: SupportFragment
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        if (event is AlertDialogFragment.AlertDialogEvent) {
            fragment.handleGoToWebPage(event)
        }
    }
}
