/*
 * Passes each incoming string to the interactor's getVisitorInfoForURL and returns the resulting
 * single string source unchanged.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.SingleSource

internal class PlanPresenterOnOpenPPCWebBuyFlow1_1(
    private val interactor: PlanContract.Interactor
) : Function1<String, SingleSource<out String>> {
  override fun invoke(it: String): SingleSource<out String> = interactor.getVisitorInfoForURL(it)
}
