/*
 * Requests multiline plan-change eligibility for one ban and ctn using the Eas headers.
 * getMultilinePpcEligibility builds one of these for each emitted Values and invokes it at once.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiMultilinePpcEligibility1(
    private val api: PpcApi,
    private val ban: String,
    private val ctn: String
) : (Values) -> SingleSource<out MultilinePpcEligibility> {

    override fun invoke(values: Values): SingleSource<out MultilinePpcEligibility> {
        return values.run {
            // The path is built with named ban and ctn arguments, but the constructor takes both
            // as plain Strings, so a swap at the call site still compiles. The response is checked
            // and then decoded into MultilinePpcEligibility.
            api.service.getEasMultilinePpcEligibility(
                api.provider.apiEndpoints.getMultilinePpcEligibility(
                    ban = ban,
                    ctn = ctn
                ),
                clientID,
                api.provider.category,
                authN,
                authZ,
                loggedIn,
                cacheControl = cacheControl
            )
                .checkApiErrors(api.provider.retrofit, api.provider.eventBus)
                .convertToType(api.provider.retrofit, MultilinePpcEligibility::class.java)
        }
    }

}
