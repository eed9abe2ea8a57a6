/*
 * Router for the prompt screen. It swaps the data-collection container to the permissions
 * fragment, finishes the activity, opens URLs in a custom Chrome tab, and shows the leaving-app
 * dialog. The dialog's tag lets PromptFragment receive its result over the event bus. All
 * dependencies are held as nullable vars, and after cleanUp nulls them, every method does nothing.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt

import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.networkaid.R
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragment
import rogers.platform.view.extensions.showLeavingAppDialog

class PromptRouter @Inject constructor(
    activity: DataCollectionActivity?,
    fragment: Fragment?,
    stringProvider: StringProvider?,
    themeProvider: ThemeProvider?,
    deeplinkHandler: DeeplinkHandler?,
    customChromeTabFacade: CustomChromeTabFacade?
) : PromptContract.Router {

    /**
     * Constructor values are copied into vars so that cleanUp can release them.
     */
    private var activity: DataCollectionActivity? = activity

    private var fragment: Fragment? = fragment

    private var stringProvider: StringProvider? = stringProvider

    private var themeProvider: ThemeProvider? = themeProvider

    private var deeplinkHandler: DeeplinkHandler? = deeplinkHandler

    private var customChromeTabFacade: CustomChromeTabFacade? = customChromeTabFacade

    override fun goToPermissionsPage() {
        // replace removes the prompt fragment from the container, and no back-stack entry is
        // added, so back does not return to the prompt.
        activity?.let {
            it.supportFragmentManager
                .beginTransaction()
                .replace(R.id.data_collection_content, PermissionsFragment.newInstance())
                .commit()
        }
    }

    override fun closeDataCollection() {
        activity?.finish()
    }

    override fun openWebPage(url: String) {
        // Local copies allow smart casts on the mutable properties and stay stable through the
        // call.
        val activity = this.activity
        val stringProvider = this.stringProvider
        val deeplinkHandler = this.deeplinkHandler
        val customChromeTabFacade = this.customChromeTabFacade

        // Returns silently if any dependency is null, for example after cleanUp.
        if (activity == null || stringProvider == null || deeplinkHandler == null || customChromeTabFacade == null) return

        // Passes the deep-link query params and the error message text through to the tab
        // launcher.
        customChromeTabFacade.launchChromeTab(
            activity,
            url,
            deeplinkHandler.deepLinkQueryParams,
            stringProvider.getString(R.string.error_open_web_page)
        )
    }

    override fun showLeavingAppDialog() {

        val fragment = this.fragment
        val stringProvider = this.stringProvider
        val themeProvider = this.themeProvider

        if (fragment != null && stringProvider != null && themeProvider != null) {
            // fragmentManager is null when the fragment is not attached; then no dialog is shown.
            val fragmentManager = fragment.fragmentManager

            fragmentManager ?: return

            val theme = themeProvider.theme
            val style = themeProvider.style

            val title = stringProvider.getString(R.string.data_collection_leave_app_dialog_title)
            val body = stringProvider.getString(R.string.data_collection_leave_app_dialog_message)
            val affirmButton = stringProvider.getString(R.string.data_collection_leave_app_dialog_positive_button)
            val cancelButton = stringProvider.getString(R.string.data_collection_leave_app_dialog_negative_button)

            // The tag must equal the key PromptFragment registers on the event bus, or the
            // confirmation never reaches the presenter. Note that the cancel label comes before
            // the affirm label in this argument list.
            fragmentManager.showLeavingAppDialog(
                stringProvider,
                "goToPrivacyPolicyWeb",
                theme, style, false, null, title, null, body, null, cancelButton, null, null, null, affirmButton)
        }
    }

    /**
     * Drops every reference so the router no longer holds the activity or fragment; later calls
     * become no-ops.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

}
