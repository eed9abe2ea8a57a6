/*
 * Opens each received URL as a web page through the router.
 */
package rogers.platform.feature.usage.ui.plan

internal class PlanPresenterOnOpenPPCWebBuyFlow1_2(
    private val router: PlanContract.Router
) : Function1<String, Unit> {
  override fun invoke(url: String) {
    router.openWebPage(url)
  }
}
