/*
 * Handles a URL in one of two ways, depending on whether the delegate reports Janrain
 * authentication. If it does, the handler tags a browser interaction event and opens the page. If
 * it does not, the handler shows a login-required dialog.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class ManageSuspensionOpenWebHandler(private val delegate : UsageOverviewContract.PresenterDelegate, private val analytics : Analytics, private val usageAnalyticsProvider : UsageAnalytics.Provider, private val router : UsageOverviewContract.Router) : (String?) -> Unit {
    override fun invoke(s: String?) {
        if (delegate.isJanrainAuth())
            run {
                analytics.tagEvent(
                        UsageInteractionEvent(usageAnalyticsProvider, usageAnalyticsProvider.usage.usageManageSuspensionEventName, "Browser", usageAnalyticsProvider.usage.usagePageLevel2)
                )
                // The URL must be non-null here. A null value throws at the assertion after the
                // event has already been tagged.
                router.openWebPage(s!!)
            }
        else
            run {
                // On this path no event is tagged and no page opens, and the URL argument is not
                // used.
                router.showLoginRequiredDialog(R.string.dialog_login_required_title, R.string.dialog_login_required_message, action = "ACTION_LOGIN_REQUIRED_FOR_MANAGE_SUSPENSION")
            }
    }
}
