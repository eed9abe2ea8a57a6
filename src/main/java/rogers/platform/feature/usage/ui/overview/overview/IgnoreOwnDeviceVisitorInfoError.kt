/*
 * A no-op error callback that discards own-device visitor info failures, including null.
 */
package rogers.platform.feature.usage.ui.overview.overview

internal object IgnoreOwnDeviceVisitorInfoError : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // Errors are ignored.
    }
}
