/*
 * Performs navigation for the usage screen. It starts activities from the held activity or
 * fragment, swaps child fragments into the subscription content container, and shows alert dialogs
 * through the fragment's manager. Each method first checks its nullable references, and cleanUp
 * clears the activity, fragment and survey facade, so after cleanUp every call here does nothing.
 * The account selector facade and string provider are vals and stay set.
 */
package com.evlatra.myaccount.ui.main.usage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerFragment
import com.evlatra.myaccount.ui.main.usage.pager.UsageTabCategory
import com.prilano.platform.qualtrics.QualtricsFacade
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.common.UsagePagerNavigationHelper
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment

class UsageRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: UsageFragment?,
    private var qualtricsFacade: QualtricsFacade?,
    val accountSelectorFacade: AccountSelectorFacade?,
    val stringProvider: StringProvider?
) : UsageContract.Router {

    override fun goToDeeplink(path: String) {
        activity?.let {
            // No component or package is set, so the system picks the target from the parsed URI
            // alone.
            val deeplinkIntent = Intent()
            deeplinkIntent.data = Uri.parse(path)
            it.startActivity(deeplinkIntent)
        }
    }

    /**
     * The cast lets null through but not another Activity type, so the injected activity is
     * expected to be a MainActivity.
     */
    override fun goToInboxPage() {
        (activity as MainActivity?)?.goToInboxPage()
    }

    override fun goToLoginPage() {
        // This uses the fragment's current host rather than the injected activity, so nothing
        // starts once the fragment is detached.
        fragment?.activity?.let { activity ->
            activity.startActivity(LoginActivity.getStartIntent(activity))
        }
    }

    /**
     * commitAllowingStateLoss lets the swap run even after the host has saved its state, but the
     * change is then not kept if that saved state is restored later.
     */
    override fun openAccessories() {
        fragment?.let { usageFragment ->
            usageFragment.childFragmentManager.beginTransaction()
                .replace(
                    R.id.subscription_content,
                    AccessoriesFragment.newInstance(),
                    AccessoriesFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun openQualtricsSurvey() {
        // Copying the mutable properties into locals lets the null check smart-cast them, which
        // Kotlin does not do for var properties.
        val activity = activity
        val qualtricsFacade = qualtricsFacade
        if (activity != null && qualtricsFacade != null) {
            qualtricsFacade.showSurvey(activity)
        }
    }

    override fun openRecoverPasswordDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider,
                titleRes = R.string.eas_dialog_success_title,
                messageRes = R.string.dialog_recover_password_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun openSelectorDialog() {
        fragment?.let {
            accountSelectorFacade?.openAccountSelectorDialog(it)
        }
    }

    override fun openSessionExpiredDialog() {
        // Unlike the two success dialogs, this one also passes an action name along with its
        // title, message and button.
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider,
                action = "goToSessionExpiredAction",
                titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message,
                positiveButtonRes = R.string.session_timeout_cta
            )
        }
    }

    override fun openUsagePager(parentContainerId: Int, tabCategory: UsageTabCategory) {
        // check if we are interested in updating for just one tab of the wireless pager already
        // shown (its refresh re-inits the phone and plan tabs); any other pager is replaced below.
        fragment?.also { usageFragment ->
            if (UsagePagerNavigationHelper.updateOnlyCurrentTab) {
                // The flag is cleared before the search, so it affects one call only. If no
                // matching wireless pager is found, the code falls through to the replace below.
                UsagePagerNavigationHelper.updateOnlyCurrentTab = false
                val currentFragments = usageFragment.childFragmentManager.fragments
                currentFragments.forEach {
                    if (it is UsagePagerFragment && it.tabCategory == tabCategory && tabCategory == UsageTabCategory.WIRELESS) {
                        it.refreshCurrentTab()
                        // This returns from openUsagePager itself and skips the replace. With the
                        // flag set and a WIRELESS request, an existing wireless pager only
                        // refreshes its tab, while any other category still rebuilds the pager.
                        return
                    }
                }
            }

            usageFragment.childFragmentManager.beginTransaction()
                .replace(
                    R.id.subscription_content,
                    UsagePagerFragment.newInstance(parentContainerId, tabCategory),
                    UsagePagerFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun openUsernameChangedDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider,
                titleRes = R.string.eas_dialog_success_title,
                messageRes = R.string.dialog_username_changed_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun cleanUp() {
        activity = null
        fragment = null
        qualtricsFacade = null
    }
}
