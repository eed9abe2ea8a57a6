/*
 * Reads a plan upgrade summary with the Eas headers for a URL and plan code the caller supplies.
 * It is a function over Values that returns a decoded PlanUpgradeSummary.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiPlanUpgradeSummary1(
    private val api: PpcApi,
    private val url: String,
    private val planCode: String
) : (Values) -> SingleSource<out PlanUpgradeSummary> {

    override fun invoke(values: Values): SingleSource<out PlanUpgradeSummary> {
        return values.run {
            // Unlike the ban/ctn classes, no path is built here: url is sent as given and planCode
            // is added as a query parameter. The response is checked and then decoded.
            api.service.getEasPlanUpgradeSummary(
                url,
                clientID,
                api.provider.category,
                authN,
                authZ,
                loggedIn,
                cacheControl = cacheControl,
                planCode = planCode
            )
                .checkApiErrors(api.provider.retrofit, api.provider.eventBus)
                .convertToType(api.provider.retrofit, PlanUpgradeSummary::class.java)
        }
    }

}
