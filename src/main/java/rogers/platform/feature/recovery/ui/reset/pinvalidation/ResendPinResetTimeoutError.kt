/*
 * On any error from the reset-timeout stream, sets the presenter's remaining minutes to zero.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

internal class ResendPinResetTimeoutError(
    private val presenter: PinValidationPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.resetTimeoutMinutesLeft = 0L
    }
}
