/*
 * Sends the reset-password request for a username through the recovery API, passes it through the
 * loading handler, and returns it as a Single for the caller to subscribe to. cleanUp releases
 * both dependencies, and resetPassword checks for them before each request.
 */
package rogers.platform.feature.recovery.ui.reset.reset

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.api.microservices.profile.response.ResetPasswordResponse

class ResetPasswordInteractor @Inject constructor(
    private var recoveryApi: RecoveryApi?,
    omnitureFacade: OmnitureFacade?,
    private var loadingHandler: LoadingHandler?
) : ResetPasswordContract.Interactor {

    /**
     * Represents onCleanUpRequested hook; releases the held references.
     */
    override fun cleanUp() {
        recoveryApi = null
        loadingHandler = null
    }

    override fun resetPassword(username: String): Single<ResetPasswordResponse> {
        // The local copies let the nullable var properties be smart-cast and give the null check
        // and the call the same pair of references.
        val loadingHandler = loadingHandler
        val recoveryApi = recoveryApi
        // Once cleaned up, callers get an error instead of a request
        return if (loadingHandler == null || recoveryApi == null) {
            Single.error(Throwable())
        } else {
            // The request Single is handed to the loading handler, and whatever add returns is
            // what callers subscribe to.
            loadingHandler.add(recoveryApi.resetPassword(username))
        }
    }
}
