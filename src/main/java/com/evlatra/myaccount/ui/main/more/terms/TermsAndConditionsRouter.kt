/*
 * Turns presenter requests into navigation. One method opens a url in a Chrome custom tab, and
 * another shows a leaving-app dialog whose positive button carries the url. cleanUp drops every
 * held reference, so both methods then do nothing.
 */
package com.evlatra.myaccount.ui.main.more.terms

import android.app.Activity
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.view.extensions.showLeavingAppDialog

class TermsAndConditionsRouter @Inject constructor(
    activity: Activity?,
    fragment: Fragment?,
    stringProvider: StringProvider?,
    deeplinkHandler: DeeplinkHandler?,
    customChromeTabFacade: CustomChromeTabFacade?
) : TermsAndConditionsContract.Router {

    private var activity : Activity?
    private var fragment : Fragment?
    private var stringProvider : StringProvider?
    private var deeplinkHandler : DeeplinkHandler?
    private var customChromeTabFacade : CustomChromeTabFacade?

    //<editor-fold desc="Public">
    init {
        this.activity = activity
        this.fragment = fragment
        this.stringProvider = stringProvider
        this.deeplinkHandler = deeplinkHandler
        this.customChromeTabFacade = customChromeTabFacade
    }

    /**
     * Launches only when activity, stringProvider, deeplinkHandler and customChromeTabFacade are
     * all non-null; the facade also receives the deeplink handler's query parameters and the
     * error_open_web_page string.
     */
    override fun openTermsAndConditionsWebPage(url: String) {
        this.activity?.let { activity ->
            this.stringProvider?.let { stringProvider ->
                this.deeplinkHandler?.let { deeplinkHandler ->
                    this.customChromeTabFacade?.let { customChromeTabFacade ->
                        customChromeTabFacade.launchChromeTab(
                                activity,
                                url,
                                deeplinkHandler.deepLinkQueryParams,
                                stringProvider.getString(R.string.error_open_web_page)
                                         )
                    }
                }
            }
        }
    }

    /**
     * Shows nothing when the fragment has no fragment manager, as happens when it is not attached;
     * the url is wrapped in TermsAndConditionsUrl as the positive parcel under the action key
     * goToFidoWebTermsAndConditionsAction.
     */
    override fun openGoToFidoWebTermsAndConditionsDialog(url: String) {
        this.stringProvider?.let { stringProvider ->
            this.fragment?.fragmentManager?.let { fragmentManager ->
                fragmentManager.showLeavingAppDialog(
                        stringProvider,
                        "goToFidoWebTermsAndConditionsAction",
                        R.style.FidoTheme,
                        R.style.FidoAlertDialog,
                        titleRes = R.string.leaving_app_dialog_title,
                        messageRes = R.string.leaving_app_dialog_message,
                        positiveButtonRes = R.string.dialog_ok_button,
                        negativeButtonRes = R.string.dialog_cancel_button,
                        positiveParcel = TermsAndConditionsContract.TermsAndConditionsUrl(url)
                )
            }
        }
    }

    /**
     * The presenter calls this from onCleanUpRequested; afterwards each method here returns
     * without acting because each one guards on these fields.
     */
    override fun cleanUp() {
        this.activity = null
        this.fragment = null
        this.stringProvider = null
        this.deeplinkHandler = null
        this.customChromeTabFacade = null
    }
    // </editor-fold>
}
