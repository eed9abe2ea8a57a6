/*
 * Each tick lowers the presenter's reset timeout by one minute, never below zero, and resets the
 * throttle once it hits zero.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import rogers.platform.common.utils.TimedActionThrottle

internal class ResendPinResetTimeoutTick(
    private val presenter: PinValidationPresenter,
    private val throttle: TimedActionThrottle
) : (Long) -> Unit {
    override fun invoke(periodNumber: Long) {
        presenter.resetTimeoutMinutesLeft = presenter.resetTimeoutMinutesLeft.dec().coerceAtLeast(0)

        // Checked on every tick, so ticks arriving after zero reset the throttle again.
        if (presenter.resetTimeoutMinutesLeft == 0L) {
            throttle.reset()
        }
    }
}
