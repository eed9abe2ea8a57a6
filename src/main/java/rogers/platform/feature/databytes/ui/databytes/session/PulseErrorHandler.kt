/*
 * Pulse error callback that ignores every Throwable it is given.
 */
package rogers.platform.feature.databytes.ui.databytes.session

internal object PulseErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = Unit
}
