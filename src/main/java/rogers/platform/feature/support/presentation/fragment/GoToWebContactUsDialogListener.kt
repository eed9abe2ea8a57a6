/*
 * Event-bus callback that passes only AlertDialogEvent instances to the fragment's web contact-us
 * dialog handler. Every other event type is silently dropped.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.eventbus.Event
import rogers.platform.view.dialog.AlertDialogFragment

class GoToWebContactUsDialogListener(private val fragment: SupportFragment) :
    (Event) -> Unit {
    override fun invoke(event: Event) {
        if (event is AlertDialogFragment.AlertDialogEvent) {
            fragment.handleGoToWebContactUsDialogResult(event)
        }
    }
}
