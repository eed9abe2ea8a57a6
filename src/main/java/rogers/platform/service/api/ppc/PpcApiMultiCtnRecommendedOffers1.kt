/*
 * Fetches the recommended multiline plans for one ban and ctn with the Eas headers. It is a
 * function object that getMultiCtnRecommendedOffers builds and applies to each emitted Values.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiMultiCtnRecommendedOffers1(
    private val api: PpcApi,
    private val ban: String,
    private val ctn: String
) : (Values) -> SingleSource<out MultilineRecommendedPlans> {

    override fun invoke(values: Values): SingleSource<out MultilineRecommendedPlans> {
        return values.run {
            // values.run lets the header fields be named bare. The raw response first goes through
            // checkApiErrors with the provider's Retrofit and event bus, and then convertToType
            // decodes it into MultilineRecommendedPlans.
            api.service.getEasMultiCtnRecommendedOffers(
                api.provider.apiEndpoints.getMultilineRecommendedPlanApiPath(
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
                .convertToType(api.provider.retrofit, MultilineRecommendedPlans::class.java)
        }
    }

}
