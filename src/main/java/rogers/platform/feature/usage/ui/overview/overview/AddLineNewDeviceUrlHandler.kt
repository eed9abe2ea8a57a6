/*
 * Opens the new-device add-line web page, but only when the presenter delegate reports Janrain
 * authentication. Before opening the page it tags a usage interaction event labelled "Browser".
 * Otherwise it shows the login-required dialog, passing an action string that identifies this
 * request.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

class AddLineNewDeviceUrlHandler(
    private val delegate: UsageOverviewContract.PresenterDelegate,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val router: UsageOverviewContract.Router
) : (String?) -> Unit {
    override fun invoke(url:String?) {
        if (delegate.isJanrainAuth()) {
            analytics.tagEvent(UsageInteractionEvent(usageAnalyticsProvider, usageAnalyticsProvider
                .usage.usageNewDeviceUrlInteractionName, "Browser", usageAnalyticsProvider.usage.usagePageLevel2))
            // On this path the caller must supply a non-null url, because !! throws on null.
            router.openWebPage(url!!)
        }else{
            router.showLoginRequiredDialog(
                titleResId = R.string.dialog_login_required_title,
                messageResId = R.string.dialog_login_required_message,
                action = "ACTION_LOGIN_REQURIED_FOR_ADD_LINE_NEW_DEVICE_URL"
            )
        }
    }
}
