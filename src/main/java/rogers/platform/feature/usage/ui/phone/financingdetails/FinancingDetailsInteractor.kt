/*
 * Reads the device details and the plan from their caches as one-shot Rx streams for the financing
 * details screen. Each cache's notification stream is turned back into plain values, and only the
 * first value is kept. Once cleanUp has dropped both caches, every call falls back to an error or
 * a default pair instead of subscribing.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.AddonHide
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.Unit

internal class FinancingDetailsInteractor @Inject constructor(
    private var deviceDetailsCache: DeviceDetailsCache?,
    private var planCache: PlanCache?
) : FinancingDetailsContract.Interactor {

    /**
     * Dematerialize unwraps the cached notifications and take(1) ends the stream after the first
     * value. A null cache gives a Single that fails with a bare Throwable.
     */
    override fun getDeviceDetails(): Single<DeviceDetailsResponse> =
        deviceDetailsCache?.valueNotification
            ?.dematerialize<DeviceDetailsResponse>()
            ?.take(1)
            ?.let { Single.fromObservable(it) }
            ?: Single.error(Throwable())


    override fun cleanUp() {
        deviceDetailsCache = null
        planCache = null
    }

    // Emits the price of the first Rogers or Fido SOC add-on of the plan, if there is one
    override fun checkHasAddonsSocCode(): Observable<Pair<Unit?, Boolean>> {
        // A null addOns list, or no matching code, maps to (null, false). The flag is true on any
        // match, even when that add-on's price is null.
        return planCache?.valueNotification?.dematerialize<PlanDetails>()?.take(1)?.map {
            it.addOns?.find { addonsItem ->
                (addonsItem.code == AddonHide.ROGERSOC) || (addonsItem.code == AddonHide.FIDOSOC)
            }?.let { addonsItem ->
                addonsItem.price to true
            } ?: (null to false)
        } ?: Observable.just(null to false)
    }
}
