/*
 * Supplies a subscribe-failure message; a null throwable message appears as the literal text
 * "null".
 */
package rogers.platform.feature.usage.ui.phone

import unnamed.UtilityHelpers

internal class SubscribeFailedMessage(
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String =
        UtilityHelpers.concatTwo("Subscribe failed because of ", throwable.message.toString())
}
