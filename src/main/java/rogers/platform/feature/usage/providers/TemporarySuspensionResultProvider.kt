/*
 * Supplies the transaction result screen for a temporary service suspension. It sends the user to
 * the suspension URL from the SSO provider and tags the plan page analytics events for that flow.
 * The success, close, continue and go-to-web hooks each build an event from
 * `usageAnalyticsProvider.plan` and pass it to `analytics.tagEvent`. There is nothing to refresh,
 * and the error and checkbox hooks do nothing.
 */
package rogers.platform.feature.usage.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.events.SuspendedServiceInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

class TemporarySuspensionResultProvider(
    private val ssoProvider: SsoProvider?,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider
) : TransactionResult.Provider {

    /**
     * Ignores the `url` argument and always returns the SSO provider's suspension target URL
     * instead.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return Single.just(ssoProvider?.temporarySuspensionTargetUrl)
    }

    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> {
        TODO("Not required to implement for suspension")
    }

    override fun refreshCaches(): Completable {
        // The suspension flow has no cached data to update, so the Completable finishes at once.
        return Completable.complete()
    }

    override fun tagSuccessEvent(data: Parcelable?) {
        // Counts a success as a page view of the suspended service page at plan page level 2, not
        // as a button interaction.
        analytics.tagEvent(PlanPageEvent(usageAnalyticsProvider, usageAnalyticsProvider.plan.suspendedServicePageName, usageAnalyticsProvider.plan.planPageLevel2))
    }

    override fun tagErrorEvent(data: Parcelable?) {
        // No event tagged
    }

    override fun tagCloseEvent(data: Parcelable?) {
        // The close action is reported as a "Tap" on the suspended service cancel button.
        analytics.tagEvent(SuspendedServiceInteractionEvent(
            usageAnalyticsProvider,
            usageAnalyticsProvider.plan.suspendedServiceCancelButton,
            "Tap")
        )
    }

    override fun tagContinueButtonEvent(data: Parcelable?) {
        analytics.tagEvent(SuspendedServiceInteractionEvent(
            usageAnalyticsProvider,
            usageAnalyticsProvider.plan.suspendedServiceContinueButton,
            "Tap")
        )
    }

    override fun tagGoToWebEvent() {
        // Leaving for the web uses the OK button's label with the "Browser" action, which sets it
        // apart from the in-app "Tap" events.
        analytics.tagEvent(SuspendedServiceInteractionEvent(
            usageAnalyticsProvider,
            usageAnalyticsProvider.plan.suspendedServiceOkButton,
            "Browser")
        )
    }

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
        // No event tagged
    }
}
