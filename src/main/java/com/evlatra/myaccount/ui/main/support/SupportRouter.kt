/*
 * Carries out support navigation against the hosting activity and fragment. In-app pages replace
 * the main content container and go on the back stack, while network aid starts its own activity.
 * External links open in a custom Chrome tab, and confirmation goes through the shared leaving-app
 * dialog. The references are nullable vars so cleanUp can drop them, after which the null-checked
 * methods do nothing. The search and article methods, by contrast, cast the activity to
 * AppCompatActivity directly.
 */
package com.evlatra.myaccount.ui.main.support

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.networkaid.NetworkAidActivity
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.support.presentation.fragment.articles.SupportArticleFragment
import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment
import rogers.platform.view.extensions.showLeavingAppDialog

internal class SupportRouter @Inject constructor(private var activity: Activity?,
                                        private var fragment: Fragment?,
                                        private var stringProvider: StringProvider?,
                                        private val deeplinkHandler: DeeplinkHandler?,
                                        private var customChromeTabFacade: CustomChromeTabFacade?
) : SupportContract.Router {

    /**
     * The transaction is added to the back stack under the fragment's simple class name, so Back
     * pops the search page and restores the previous content.
     */
    override fun onSupportSearchRequested() {
        val appCompatActivity = activity as AppCompatActivity
        val supportSearchFragment: Fragment = SupportSearchFragment.newInstance()
        appCompatActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, supportSearchFragment)
            .addToBackStack(supportSearchFragment::class.simpleName).commit()
    }

    override fun openNetworkAidPage() {
        activity?.let { activity ->
            activity.startActivity(NetworkAidActivity.getStartIntent(activity))
        }
    }

    /**
     * The title and icon travel as fragment arguments under SUPPORT_ARTICLE_TITLE and
     * SUPPORT_ARTICLE_ICON, so the article fragment has to read those same keys.
     */
    override fun openSupportArticlePage(articleTitle: String, iconStartRes: Int) {
        val appCompatActivity = activity as AppCompatActivity
        val supportArticleFragment = SupportArticleFragment.newInstance().apply {
            arguments = Bundle().apply {
                putString("SUPPORT_ARTICLE_TITLE", articleTitle)
                putInt("SUPPORT_ARTICLE_ICON", iconStartRes)
            }
        }

        appCompatActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, supportArticleFragment)
            .addToBackStack(SupportArticleFragment::class.simpleName).commit()
    }

    /**
     * Does nothing after cleanUp or when the fragment has no fragment manager. Otherwise it passes
     * the action string unchanged to the dialog, along with the Fido theme, the alert style and
     * OK/Cancel button labels.
     */
    override fun openLeavingAppDialog(action: String) {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showLeavingAppDialog(
                stringProvider = stringProvider,
                action = action,
                theme = R.style.FidoTheme,
                style = R.style.FidoAlertDialog,
                titleRes = R.string.leaving_app_dialog_title,
                messageRes = R.string.leaving_app_dialog_message,
                positiveButtonRes = R.string.dialog_ok_button,
                negativeButtonRes = R.string.dialog_cancel_button)
        }
    }

    /**
     * Opens the URL only when activity, stringProvider and deeplinkHandler are all present. It
     * also passes along the current deeplink query parameters and the error_open_web_page string.
     */
    override fun openWebPage(url: String) {
        if (activity != null && stringProvider != null && deeplinkHandler != null) {
            customChromeTabFacade?.launchChromeTab(activity as Activity,
                url,
                deeplinkHandler.deepLinkQueryParams,
                stringProvider!!.getString(R.string.error_open_web_page))
        }
    }

    /**
     * deeplinkHandler is a val and is not cleared. The other references are set to null, which
     * turns the guarded methods into no-ops.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        customChromeTabFacade = null
    }
}
