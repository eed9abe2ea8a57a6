/*
 * Builds the failure text from the error's message; a null message appears as "null".
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline


internal class SubscribeFailureMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String =
        "Subscribe failed because of ${error.message}"
}
