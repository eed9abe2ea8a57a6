/*
 * Calls the recovery API to set a new password and supplies the password rule. Both use nullable
 * dependencies that cleanUp clears. After cleanUp, the rule falls back to a default and the reset
 * fails with an error.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import io.reactivex.Completable
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.extensions.isNoContentError
import javax.inject.Inject

/**
 * The Reset Password Interactor.
 */
internal class SetPasswordInteractor
@Inject
internal constructor(
        private var recoveryApi: RecoveryApi?,
        private var featuresManager: FeaturesManager?
) : SetPasswordContract.Interactor {

    // The fallback pattern needs at least one letter and one digit, allows only letters, digits
    // and !@#$, and takes 8 to 64 characters: "abc12345" matches, but "abcdefgh" does not.
    override fun getPassRegex(): String = featuresManager?.accountRegex?.password
            ?: "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!@#\$]{8,64}\$"

    override fun resetPassword(token: String, password: String, confirmPassword: String, url: String): Completable =
            recoveryApi?.let {
                it.updatePassword(password, confirmPassword, token, url)
                        .onErrorComplete { error ->
                            error is ApiErrorException && error.errorResponse.status.isNoContentError()
                        }
            } ?: Completable.error(Throwable())

    override fun cleanUp() {
        recoveryApi = null
        featuresManager = null
    }
}
