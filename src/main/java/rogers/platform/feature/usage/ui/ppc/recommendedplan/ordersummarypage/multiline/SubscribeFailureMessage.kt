/*
 * Lazily builds a log message for a failed order summary subscription, including the throwable's
 * message.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline


internal class SubscribeFailureMessage(private val throwable: Throwable) : Function0<String> {

    override fun invoke() = "Order Summary : Subscribe failed because of ${throwable.message}"
}
