/*
 * On successful PIN verification, converts the response into a set-password result and routes
 * there through the presenter's router, if one is set.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import rogers.platform.feature.recovery.ui.reset.setpassword.toVerifyRecoveryPinResult
import rogers.platform.service.api.microservices.profile.response.VerifyRecoveryPinResponse

internal class VerifyPinSuccess(
    private val presenter: PinValidationPresenter
) : (VerifyRecoveryPinResponse) -> Unit {
    override fun invoke(response: VerifyRecoveryPinResponse) {
        // With no view or no reset result, the flow counts as not forgot-username.
        val isForgotUsernameFlow = presenter.view?.resetPasswordResult
            ?.isRecoverUsernameFlow() ?: false

        presenter.router?.goToSetPasswordPage(response.toVerifyRecoveryPinResult(isForgotUsernameFlow))
    }
}
