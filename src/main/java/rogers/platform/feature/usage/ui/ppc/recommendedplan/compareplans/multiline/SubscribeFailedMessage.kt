/*
 * Builds, on demand, a failure message text that includes the error's message.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

internal class SubscribeFailedMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String = "Subscribe failed because of ${error.message}"
}
