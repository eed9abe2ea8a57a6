/*
 * Plain-header form of the plan upgrade summary read. The caller's URL and plan code are sent with
 * xInfoToken as Authorization and xSessionToken as x-session-token.
 */
package rogers.platform.service.api.ppc

import io.reactivex.SingleSource
import rogers.platform.service.api.ppc.PpcApi.Values
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

internal class PpcApiPlanUpgradeSummary2(
    private val api: PpcApi,
    private val url: String,
    private val planCode: String
) : (Values) -> SingleSource<out PlanUpgradeSummary> {

    override fun invoke(values: Values): SingleSource<out PlanUpgradeSummary> {
        return values.run {
            // correlation_id is left out, so each invocation gets a fresh UUID. The raw response
            // passes through checkApiErrors and then convertToType into PlanUpgradeSummary.
            api.service.getPlanUpgradeSummary(
                url,
                xInfoToken,
                clientID,
                api.provider.category,
                xSessionToken,
                cacheControl = cacheControl,
                planCode = planCode
            )
                .checkApiErrors(api.provider.retrofit, api.provider.eventBus)
                .convertToType(api.provider.retrofit, PlanUpgradeSummary::class.java)
        }
    }

}
