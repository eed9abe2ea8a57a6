/*
 * Opens web pages for the promo screen in a custom Chrome tab, passing the deep link handler's
 * query parameters and a string for the open-page error. Its dependencies are nullable so that
 * cleanUp can release them, after which openWebPage does nothing.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo

import android.app.Activity

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.usage.R

class PromoRouter @Inject constructor(
        private var activity: Activity?,
        private var stringProvider: StringProvider?,
        private var deeplinkHandler: DeeplinkHandler?,
        private var customChromeTabFacade: CustomChromeTabFacade?
) : PromoContract.Router {

    /**
     * Called from the presenter's onCleanUpRequested; releasing the Activity here lets it be
     * collected once the screen is gone.
     */
    override fun cleanUp() {
        activity = null
        stringProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    override fun openWebPage(url:String){
        val activity = activity
        val stringProvider = stringProvider
        val deeplinkHandler = deeplinkHandler
        val customChromeTabFacade = customChromeTabFacade
        // All four must still be present; after cleanUp, or if any was injected as null, the call
        // is skipped without error.
        if (activity != null
                && stringProvider != null
                && deeplinkHandler != null
                && customChromeTabFacade != null
        ) {
           customChromeTabFacade.launchChromeTab(activity,url,deeplinkHandler.deepLinkQueryParams,stringProvider.getString(R.string.error_open_web_page))
        }
    }
}
