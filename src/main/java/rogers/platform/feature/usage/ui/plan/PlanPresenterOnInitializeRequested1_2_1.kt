/*
 * Stores fetched device details on the presenter, then shows them on the view; when no view is
 * attached, only the store happens.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse

internal class PlanPresenterOnInitializeRequested1_2_1(
    private val presenter: PlanPresenter
) : Function1<DeviceDetailsResponse?, Unit> {
  override fun invoke(response: DeviceDetailsResponse?) {
    presenter.deviceData = response
    presenter.view?.showDeviceDetails(response!!)
  }
}
