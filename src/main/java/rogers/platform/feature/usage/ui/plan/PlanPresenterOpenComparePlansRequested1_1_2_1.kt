/*
 * When an upgrade summary is received, this optionally tags a plan tap event and then opens the
 * compare-plans page; the summary itself is never read.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

internal class PlanPresenterOpenComparePlansRequested1_1_2_1(
    private val withAnalytics: Boolean,
    private val presenter: PlanPresenter
) : Function1<PlanUpgradeSummary, Unit> {
  override fun invoke(summary: PlanUpgradeSummary) {
    when {
      // Tagging requires the flag plus both analytics and provider to be present; otherwise it is
      // skipped, but navigation still happens.
      withAnalytics && presenter.analytics != null && presenter.usageAnalyticsProvider != null -> {
        presenter.analytics!!.tagEvent(PlanInteractionEvent(
            presenter.usageAnalyticsProvider!!,
            presenter.usageAnalyticsProvider!!.plan.planPpcOfferEventName,
            "Tap"
        ))
      }
    }
    presenter.router?.goToComparePlansPage()
  }
}
