package rogers.platform.service.api.v3.pin

import retrofit2.Retrofit
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.v3.ApiEndpoints
import rogers.platform.service.data.SessionFacade

/**
 * Pin API Provider.
 */
class PinApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    sessionFacade: SessionFacade,
    override val accountHandler: AccountHandler,
    val base64Facade: Base64Facade,
    val languageFacade: LanguageFacade,
    val ntpFacade: NtpFacade
) : PinApi.Provider
