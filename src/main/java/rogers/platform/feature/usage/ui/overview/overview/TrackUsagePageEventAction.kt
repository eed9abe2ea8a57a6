/*
 * Tags the usage page view once. It pairs the first usage payload with the first icon override
 * value and hands that pair to UsagePageEventTracker. The subscription is stored in the
 * presenter's mainDisposables.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import rogers.platform.feature.usage.api.models.UsagePayload

internal class TrackUsagePageEventAction(private val presenter: UsageOverviewPresenter) : () -> Unit {
    override fun invoke() {
        val interactor = presenter.interactor
        val analytics = presenter.analytics
        val usageAnalyticsProvider = presenter.usageAnalyticsProvider
        val presenterDelegate = presenter.presenterDelegate
        val schedulerFacade = presenter.schedulerFacade
        // If any of these presenter dependencies is null, nothing is tracked and no subscription
        // is made.
        if (interactor != null && analytics != null && usageAnalyticsProvider != null && presenterDelegate != null && schedulerFacade != null) {
            // Because of take(1) on both sources, the zip emits at most one pair and then
            // completes. The work subscribes on io and delivers the pair on ui.
            presenter.mainDisposables.add(
                    Observable.zip(interactor.getUsagePayload().take(1), presenterDelegate.iconOverride().take(1), BiFunction(::toPair)).subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()).subscribe(Consumer<Pair<UsagePayload, Int>>(UsagePageEventTracker(analytics, usageAnalyticsProvider, presenter))))
        }
    }

    companion object {
        /**
         * Static so that it can be referenced as the BiFunction combiner above.
         */
        @JvmStatic
        fun toPair(t1: UsagePayload, i: Int) = Pair(t1, i)
    }
}
