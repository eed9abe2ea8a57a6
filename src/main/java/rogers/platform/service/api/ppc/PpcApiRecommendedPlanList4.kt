/*
 * Plain-header recommended plan list request against a URL the caller supplies, sending xInfoToken
 * as Authorization and xSessionToken as x-session-token.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiRecommendedPlanList4(
    private val api: PpcApi,
    private val url: String
) : (Values) -> SingleSource<out RecommendedPlanList> {

    override fun invoke(values: Values): SingleSource<out RecommendedPlanList> {
        return values.run {
            // The URL is passed unchanged through @Url. The raw response is checked with
            // checkApiErrors and then decoded into RecommendedPlanList by convertToType.
            api.service.getRecommendedPlan(
                url,
                xInfoToken,
                clientID,
                api.provider.category,
                xSessionToken,
                cacheControl = cacheControl
            )
                .checkApiErrors(api.provider.retrofit, api.provider.eventBus)
                .convertToType(api.provider.retrofit, RecommendedPlanList::class.java)
        }
    }

}
