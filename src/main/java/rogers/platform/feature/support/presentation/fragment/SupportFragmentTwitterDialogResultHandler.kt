/*
 * Passes alert dialog events to the support fragment's Twitter dialog result handler, and ignores
 * every other event type without any effect.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.eventbus.Event
import rogers.platform.view.dialog.AlertDialogFragment

class SupportFragmentTwitterDialogResultHandler(
    private val fragment: SupportFragment
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        if (event is AlertDialogFragment.AlertDialogEvent) {
            fragment.handleGoToTwitterDialogResult(event)
        }
    }
}
