/*
 * Builds the failure text for a subscription, embedding the throwable's message; a null message
 * appears as "null".
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan


internal class SubscribeFailedMessage(
    private val throwable: Throwable
) : () -> String {

    override fun invoke(): String = "Subscribe failed because of ${throwable.message}"

}
