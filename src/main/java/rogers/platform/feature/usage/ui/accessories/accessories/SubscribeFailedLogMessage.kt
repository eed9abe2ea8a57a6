/*
 * Builds a failure log line when invoked: a fixed prefix plus the throwable's message, where a
 * null message appears as "null".
 */
package rogers.platform.feature.usage.ui.accessories.accessories

internal class SubscribeFailedLogMessage(private val throwable: Throwable):()->String {
    override fun invoke(): String {
        return "$SUBSCRIBE_FAILED_LOG_MESSAGE${throwable.message}"
    }

    private companion object{
        internal const val SUBSCRIBE_FAILED_LOG_MESSAGE = "Subscribe failed because of "
    }
}
