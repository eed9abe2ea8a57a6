/*
 * Builds, on demand, the log text for a failed subscribe from the error's message.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

internal class OnUpdateSubscribeFailedMessage(private val error: Throwable) :
    () -> String {
    override fun invoke(): String {
        return "Subscribe failed because of ${error.message}"
    }
}
