/*
 * Event-bus listener that asks AccountControl to reload accounts for each event it receives.
 */
package rogers.platform.service

import rogers.platform.eventbus.Event

internal class AccountControlEventListener(private val control: AccountControl) : (Event) -> Unit {
    override fun invoke(event: Event) {
        if (event is Event) {
            control.handleLoadAccounts(event)
        }
    }
}
