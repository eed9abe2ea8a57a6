/*
 * Plain-header eligibility request for one ban and ctn. xInfoToken fills Authorization and
 * xSessionToken fills x-session-token, and no AuthN, AuthZ or loggedIn is sent.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiMultilinePpcEligibility2(
    private val api: PpcApi,
    private val ban: String,
    private val ctn: String
) : (Values) -> SingleSource<out MultilinePpcEligibility> {

    override fun invoke(values: Values): SingleSource<out MultilinePpcEligibility> {
        return values.run {
            // Arguments up to xSessionToken are positional and must follow the parameter order of
            // the plain service method. The result then goes through checkApiErrors and
            // convertToType.
            api.service.getMultilinePpcEligibility(
                api.provider.apiEndpoints.getMultilinePpcEligibility(
                    ban = ban,
                    ctn = ctn
                ),
                xInfoToken,
                clientID,
                api.provider.category,
                xSessionToken,
                cacheControl = cacheControl
            )
                .checkApiErrors(api.provider.retrofit, api.provider.eventBus)
                .convertToType(api.provider.retrofit, MultilinePpcEligibility::class.java)
        }
    }

}
