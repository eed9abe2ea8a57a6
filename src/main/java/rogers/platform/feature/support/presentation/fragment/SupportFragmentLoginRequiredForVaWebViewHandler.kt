/*
 * Sends alert dialog events to the support fragment's handler for the login-required result tied
 * to the VA web view, and drops every other event type unchanged.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.eventbus.Event
import rogers.platform.view.dialog.AlertDialogFragment

class SupportFragmentLoginRequiredForVaWebViewHandler(
    private val fragment: SupportFragment
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        if (event is AlertDialogFragment.AlertDialogEvent) {
            fragment.handleLoginRequiredForVAWebViewDialogResult(event)
        }
    }
}
