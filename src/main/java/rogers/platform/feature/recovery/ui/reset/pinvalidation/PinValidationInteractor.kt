/*
 * Wraps the recovery API calls used by the PIN validation screen. Each request method checks that
 * its dependencies are still held, hands the API's Single to the loading handler's add, and
 * returns that Single for the caller to subscribe to. cleanUp releases the router, the API and the
 * loading handler. After cleanUp, every request method returns an error Single instead of calling
 * the API, so cleanUp must be the last call.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse
import rogers.platform.service.api.microservices.profile.response.ResetPasswordResponse
import rogers.platform.service.api.microservices.profile.response.VerifyRecoveryPinResponse

class PinValidationInteractor @Inject constructor(
    private val view: PinValidationContract.View,
    private var router: PinValidationContract.Router?,
    schedulerFacade: SchedulerFacade,
    private var recoveryApi: RecoveryApi?,
    private var loadingHandler: LoadingHandler?
) : PinValidationContract.Interactor {
    private val disposables = CompositeDisposable()

    override fun cleanUp() {
        disposables.clear()
        // Calls the router's cleanUp only while a router is still held and then drops the
        // reference, so a second cleanUp leaves the router alone.
        router?.cleanUp()?.also { router = null }
        recoveryApi = null
        loadingHandler = null
    }

    override fun recoverUsernameByAccountInfo(
        accountNumber: String,
        dateOfBirth: Date,
        postalCode: String,
        url: String
    ): Single<RecoverUsernameResponse> {
        // Copies the mutable fields into locals so the null check and the call use the same
        // references. This lets Kotlin smart-cast them even if cleanUp runs in between.
        val loadingHandler = loadingHandler
        val recoveryApi = recoveryApi

        // If either dependency has been cleared, the failure is delivered through the Single
        // rather than thrown, so callers see it in their error path.
        return if (loadingHandler == null || recoveryApi == null)
            Single.error(IllegalStateException("Unexpected NULL loadingHandler"))
        else
            loadingHandler.add(recoveryApi.recoverUsernameByAccountInfo(accountNumber, dateOfBirth, postalCode, url))
    }

    override fun recoverUsernameByUsername(
        username: String,
        url: String
    ): Single<RecoverUsernameResponse> {
        val loadingHandler = loadingHandler
        val recoveryApi = recoveryApi

        return if (loadingHandler == null || recoveryApi == null)
            Single.error(IllegalStateException("Unexpected NULL loadingHandler"))
        else
            loadingHandler.add(recoveryApi.recoverUsernameByUsername(username, url))
    }

    override fun resendPin(username: String, url: String): Single<ResetPasswordResponse> {
        val loadingHandler = loadingHandler
        val recoveryApi = recoveryApi

        return if (loadingHandler == null || recoveryApi == null)
            Single.error(IllegalStateException("Unexpected NULL loadingHandler"))
        else
            loadingHandler.add(recoveryApi.resendPin(username, url))
    }

    /**
     * Sends the entered PIN value together with the token and the endpoint url. The same null
     * guard as in the other requests applies.
     */
    override fun verifyPin(value: String, token: String, url: String): Single<VerifyRecoveryPinResponse> {
        val loadingHandler = loadingHandler
        val recoveryApi = recoveryApi

        return if (loadingHandler == null || recoveryApi == null)
            Single.error(IllegalStateException("Unexpected NULL loadingHandler"))
        else
            loadingHandler.add(recoveryApi.verifyRecoveryPin(value, token, url))
    }
}
