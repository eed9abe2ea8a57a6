/*
 * Handles navigation away from the top-ups list. goToConfirmPage swaps the confirmation fragment
 * into the activity's content container, and openWebPage opens a URL in a custom Chrome tab with
 * deeplink query parameters and an error string. Both calls do nothing after cleanUp has cleared
 * the held references.
 */
package rogers.platform.feature.topup.ui.add.topups

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment

class TopUpsRouter @Inject constructor(
    activity: AddDataActivity?,
    stringProvider: StringProvider?,
    deeplinkHandler: DeeplinkHandler?,
    customChromeTabFacade: CustomChromeTabFacade?
) : TopUpsContract.Router {

    private var activity: AddDataActivity? = activity
    private var stringProvider: StringProvider? = stringProvider
    private var deeplinkHandler: DeeplinkHandler? = deeplinkHandler
    private var customChromeTabFacade: CustomChromeTabFacade? = customChromeTabFacade

    override fun cleanUp() {
        activity = null
        stringProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    /**
     * Pushing onto the back stack lets Back return to the top-ups list; if the activity is gone,
     * the null-safe chain skips the transaction silently.
     */
    override fun goToConfirmPage(topUpCode: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.add_data_content,
                AddConfirmationFragment.newInstance(topUpCode)
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun openWebPage(url: String) {
        // Local copies let Kotlin smart-cast the mutable fields to non-null. The tab opens only
        // when all four are present, and otherwise the call quietly does nothing.
        val act = activity
        val sp = stringProvider
        val dh = deeplinkHandler
        val cct = customChromeTabFacade
        if (act != null && sp != null && dh != null && cct != null) {
            cct.launchChromeTab(
                act,
                url,
                dh.deepLinkQueryParams,
                sp.getString(R.string.error_open_web_page)
            )
        }
    }
}
