/*
 * Eas-header recommended plan list request against a URL the caller supplies whole, rather than
 * one built from ban and ctn.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiRecommendedPlanList3(
    private val api: PpcApi,
    private val url: String
) : (Values) -> SingleSource<out RecommendedPlanList> {

    override fun invoke(values: Values): SingleSource<out RecommendedPlanList> {
        return values.run {
            // Uses the same service call and decoding chain as the ban/ctn version; only the
            // source of the path differs, so the URL must already be complete.
            api.service.getEasRecommendedPlan(
                url,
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
