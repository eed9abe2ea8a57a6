/*
 * Wraps the recovery API's username lookup so that each request is registered with the loading
 * handler. cleanUp lets the caller drop the dependencies, and any call made after cleanUp fails
 * instead of reaching the network.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse

internal class RecoverUserNameWithEmailInteractor @Inject constructor(
    loadingHandler: LoadingHandler,
    recoveryApi: RecoveryApi,
    omnitureFacade: OmnitureFacade
) : RecoverUserNameWithEmailContract.Interactor {

    /**
     * The dependencies are nullable so cleanUp can release them. Each call copies them to locals
     * first, so the null check and the use see the same value.
     */
    private var loadingHandler: LoadingHandler? = loadingHandler
    private var recoveryApi: RecoveryApi? = recoveryApi

    override fun cleanUp() {
        loadingHandler = null
        recoveryApi = null
    }

    override fun recoverUsernameByUsername(username: String): Single<RecoverUsernameResponse> {
        val loadingHandler = loadingHandler
        val recoveryApi = recoveryApi
        // Already cleaned up: report an error instead of calling the API
        if (loadingHandler == null || recoveryApi == null) {
            return Single.error(IllegalStateException())
        }
        return loadingHandler.add(recoveryApi.recoverUsernameByUsername(username))
    }
}
