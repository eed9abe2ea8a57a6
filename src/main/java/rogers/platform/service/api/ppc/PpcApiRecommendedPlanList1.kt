/*
 * Requests the recommended plan list for one ban and ctn using the Eas headers.
 * getRecommendedPlanList chooses this class when isEasEnabled is true and isEmptyTokens is false.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiRecommendedPlanList1(
    private val api: PpcApi,
    private val ban: String,
    private val ctn: String
) : (Values) -> SingleSource<out RecommendedPlanList> {

    override fun invoke(values: Values): SingleSource<out RecommendedPlanList> {
        return values.run {
            // The path comes from getRecommendedPlanApiPath, the same builder the plain form uses.
            // After checkApiErrors, convertToType decodes the body into RecommendedPlanList.
            api.service.getEasRecommendedPlan(
                api.provider.apiEndpoints.getRecommendedPlanApiPath(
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
                .convertToType(api.provider.retrofit, RecommendedPlanList::class.java)
        }
    }

}
