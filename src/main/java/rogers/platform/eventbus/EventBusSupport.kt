/*
 * Contract for posting events and for running a block on the UI.
 */
package rogers.platform.eventbus

interface EventBusSupport {
    fun postEvent(event: Event)
    fun postToUi(block: () -> Unit)
}
