/*
 * Passes any PIN verification error to the presenter's handleApiError.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

internal class VerifyPinFailure(
    private val presenter: PinValidationPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleApiError(throwable)
    }
}
