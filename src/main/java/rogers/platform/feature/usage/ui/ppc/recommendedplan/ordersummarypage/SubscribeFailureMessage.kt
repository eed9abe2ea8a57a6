/*
 * Builds the subscribe-failure log text only when invoked; a null throwable message shows as null.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

internal class SubscribeFailureMessage(private val throwable: Throwable) : () -> String {

    override fun invoke() = "Order Summary : Subscribe failed because of " + throwable.message
}
