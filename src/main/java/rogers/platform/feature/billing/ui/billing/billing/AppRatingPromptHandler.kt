package rogers.platform.feature.billing.ui.billing.billing

import java.util.Date
import unnamed.OverviewEvent
import unnamed.PreferenceExtensions

internal class AppRatingPromptHandler(
    private val presenter: BillingPresenter
) : Function1<Boolean, Unit> {
    override fun invoke(shouldRate: Boolean) {
        if (shouldRate) {
            val view = presenter.view
            val sessionHelper = presenter.sessionHelper
            val analytics = presenter.analytics
            val tracker = presenter.tracker

            // If any dependency is null, the prompt is skipped and nothing is tracked or stored.
            if (view != null && sessionHelper != null && analytics != null && tracker != null) {
                tracker.trackAppRatingShown()
                tracker.trackReviewSection()
                analytics.track(
                    OverviewEvent(
                        tracker,
                        "popup-app rating prompt",
                        "review"
                    )
                )
                // Saves the current time and resets the launch counter to zero before the prompt
                // is shown.
                val storage = sessionHelper.storage
                PreferenceExtensions.putLong(storage.preferences, "PREF_LAST_APP_RATING_TIMESTAMP", Date().time)
                PreferenceExtensions.putInt(storage.preferences, "PREF_APP_LAUNCHES_SINCE_LAST_RATING", 0)

                view.showAppRatingPrompt()
            }
        }
    }
}
