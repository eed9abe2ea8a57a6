/*
 * Provides the data calls for username recovery by account details: the recovery request through
 * RecoveryApi and LoadingHandler, Omniture visitor info for a URL, and a postal code pattern. A
 * missing dependency yields an error Single or a default pattern.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse

class RecoverUserNameWithAccountNumberInteractor @Inject constructor(
    private var loadingHandler: LoadingHandler?,
    private var recoveryApi: RecoveryApi?,
    private var omnitureFacade: OmnitureFacade?,
	private val featuresManager: FeaturesManager?
) : RecoverUserNameWithAccountNumberContract.Interactor {

    /**
     * featuresManager is a val and is not cleared here, so getPassRegex still works after cleanUp.
     */
    override fun cleanUp() {
        recoveryApi = null
        loadingHandler = null
        omnitureFacade = null
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {

        return omnitureFacade?.getVisitorInfoForURL(url)
                ?: Single.error(IllegalArgumentException())
    }

    override fun recoverUsernameByAccountDetails(
        accountNumber: String,
        postCode: String,
        dateOfBirth: Date): Single<RecoverUsernameResponse> =
        if (loadingHandler != null && recoveryApi != null) {
            // The API takes date of birth before postcode, which is the reverse of this method's
            // parameters, so the arguments are reordered here.
            loadingHandler!!.add(recoveryApi!!
                .recoverUsernameByAccountInfo(
                    accountNumber,
                    dateOfBirth,
                    postCode))
        } else {
            Single.error(IllegalArgumentException())
        }

    override fun getPassRegex(): String {

       // With no configured postal code pattern, "(.*?)" is returned, which matches any
       // single-line text.
       return  featuresManager?.accountRegex?.postalCode?:"(.*?)"
    }


}
