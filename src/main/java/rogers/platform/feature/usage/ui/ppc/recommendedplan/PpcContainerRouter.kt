/*
 * Router for the container screen that opens a URL in a Chrome custom tab. It passes along the
 * deeplink query parameters and an error-message string, then finishes the hosting activity.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import android.app.Activity

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.usage.R

class PpcContainerRouter @Inject constructor(private val activity: Activity?,
                                             private val stringProvider: StringProvider?,
                                             private val deeplinkHandler: DeeplinkHandler?,
                                             private val customChromeTabFacade: CustomChromeTabFacade?) : PpcContainerContract.Router {

    override fun cleanUp() {}

    override fun openWebPage(url: String) {
        val activity = this.activity
        val stringProvider = this.stringProvider
        val deeplinkHandler = this.deeplinkHandler
        val customChromeTabFacade = this.customChromeTabFacade

        // If any injected dependency is null, nothing is launched and the activity stays open.
        if (activity != null && stringProvider != null && deeplinkHandler != null && customChromeTabFacade != null) {
            customChromeTabFacade.launchChromeTab(activity,
                    url,
                    deeplinkHandler.deepLinkQueryParams,
                    stringProvider.getString(R.string.error_open_web_page))
            // Runs right after the tab launch, so the container activity closes once the page is
            // handed off.
            activity.finish()
        }
    }
}
