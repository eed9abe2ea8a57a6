/*
 * Callback for the rating decision: when true, it reads the presenter's view, session helper,
 * analytics and tracker, tags a "review" popup page event, tells the session helper a rating was
 * triggered, then shows the rate-app dialog.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.feature.billing.analytics.events.BillingPageEvent

internal class AppRatingPromptHandler(
    private val presenter: BillingPresenter
) : Function1<Boolean, Unit> {
    override fun invoke(shouldRate: Boolean) {
        if (shouldRate) {
            val view = presenter.view
            val sessionHelper = presenter.sessionHelper
            val analytics = presenter.analytics
            val tracker = presenter.tracker

            // If any of the four is null, nothing happens, not even the analytics tag.
            if (view != null && sessionHelper != null && analytics != null && tracker != null) {
                tracker.appRatingPrompt
                tracker.appRating
                analytics.tagView(
                    BillingPageEvent(
                        tracker,
                        "popup-app rating prompt",
                        "review"
                    )
                )
                sessionHelper.triggeredRating()

                view.showRateAppDialog()
            }
        }
    }
}
