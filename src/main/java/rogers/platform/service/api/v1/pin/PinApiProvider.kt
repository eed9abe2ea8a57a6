/*
 * Supplies PinApi with Retrofit, endpoints, the account handler that captures verified content and
 * the billing API used to load the billing profile after verification.
 */
package rogers.platform.service.api.v1.pin

import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.billing.BillingApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade

class PinApiProvider(
        override val retrofit: Retrofit,
        override val apiEndpoints: ApiEndpoints,
        override val accountHandler: AccountHandler,
        @Suppress("UNUSED_PARAMETER") languageFacade: LanguageFacade,
        @Suppress("UNUSED_PARAMETER") sessionFacade: SessionFacade,
        @Suppress("UNUSED_PARAMETER") userFacade: UserFacade,
        override val billingApi: BillingApi
        ) : PinApi.Provider {

    /**
     * Sent as the api-category header on verify pin, the same value the login provider uses.
     */
    override val category = "login"
}
