/*
 * Supplies the fixed message text used by the web-flow error logger.
 */
package rogers.platform.feature.usage.ui.plan

internal object PlanPresenterOnOpenPPCWebBuyFlow1_3_1 : Function0<String> {
  override fun invoke(): String = "Caught exception retrieving ppcTabview Url"
}
