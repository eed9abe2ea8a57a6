/*
 * Plain-header counterpart of the Eas multiline offers request. For one ban and ctn it sends
 * xInfoToken as Authorization and xSessionToken as x-session-token.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiMultiCtnRecommendedOffers2(
    private val api: PpcApi,
    private val ban: String,
    private val ctn: String
) : (Values) -> SingleSource<out MultilineRecommendedPlans> {

    override fun invoke(values: Values): SingleSource<out MultilineRecommendedPlans> {
        return values.run {
            // Uses the same path builder as the Eas form, so both schemes hit the same endpoint.
            // The response passes through checkApiErrors and is then decoded by convertToType into
            // MultilineRecommendedPlans.
            api.service.getMultiCtnRecommendedOffers(
                api.provider.apiEndpoints.getMultilineRecommendedPlanApiPath(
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
                .convertToType(api.provider.retrofit, MultilineRecommendedPlans::class.java)
        }
    }

}
