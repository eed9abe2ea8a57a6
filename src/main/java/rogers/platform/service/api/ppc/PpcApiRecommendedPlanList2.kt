/*
 * Plain-header recommended plan list request for one ban and ctn. getRecommendedPlanList chooses
 * it when isEasEnabled is false or isEmptyTokens is true.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiRecommendedPlanList2(
    private val api: PpcApi,
    private val ban: String,
    private val ctn: String
) : (Values) -> SingleSource<out RecommendedPlanList> {

    override fun invoke(values: Values): SingleSource<out RecommendedPlanList> {
        return values.run {
            // Authorization carries xInfoToken and x-session-token carries xSessionToken. The
            // response then goes through checkApiErrors and convertToType into
            // RecommendedPlanList.
            api.service.getRecommendedPlan(
                api.provider.apiEndpoints.getRecommendedPlanApiPath(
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
                .convertToType(api.provider.retrofit, RecommendedPlanList::class.java)
        }
    }

}
