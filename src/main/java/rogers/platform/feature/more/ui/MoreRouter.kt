/*
 * Carries out navigation for the More screen. Pages replace the main content and join the back
 * stack, dialogs go through the fragment's manager, and login and splash launches start from the
 * fragment. Page objects and intents come from the presenter delegate, and a null from it means
 * nothing is shown. The activity, fragment and string provider are nullable fields that cleanUp
 * drops. The dialog and launch methods read them into locals and skip quietly if one is missing,
 * while showFragment assumes a live AppCompatActivity.
 */
package rogers.platform.feature.more.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.profilesettings.profile.views.fragments.ProfileSettingsFragment
import rogers.platform.view.R
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.feature.more.R as MoreR

@Suppress("TooManyFunctions")
class MoreRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private val delegate: MoreContract.PresenterDelegate,
    private val themeProvider: ThemeProvider?,
    private val deeplinkHandler: DeeplinkHandler?
) : MoreContract.Router {

    /**
     * Casts the activity to AppCompatActivity, so calling this after cleanUp or from a plain
     * Activity throws. The back-stack entry is named after the fragment's class, so a back press
     * restores the previous page.
     */
    private fun showFragment(fragment: Fragment) {
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, fragment)
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    /**
     * Drops the Android references so the router holds none after the screen ends; themeProvider,
     * deeplinkHandler and delegate are vals and stay set.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
    }

    override fun goToEasLoginPage(reason: MoreContract.LoginReason) {
        // Copied into locals because the fields are mutable; only then can Kotlin smart-cast them
        // to non-null inside the check below.
        val fragment = fragment
        val intent = delegate.loginIntent

        if (fragment != null && intent != null) {
            intent.putExtra("CTN", 11)
            // The result helper is primed with the same request code the activity is started with,
            // and flagged to require a billing result.
            EasCtnToJanrainResult.apply {
                requireActivityResultForBilling = true
                setRequestCode(reason.activityRequestCode)
            }
            fragment.startActivityForResult(intent, reason.activityRequestCode)
        }
    }

    override fun openContactAndBillingPage() {
        delegate.goToContactAndBillingFragment()?.run {
            showFragment(this)
        }
    }

    override fun openDataBytesHistoryPage() {
        delegate.gotToDatabytesHistoryPage()?.run {
            showFragment(this)
        }
    }

    override fun openFaqPage() {
        delegate.goToFAQFragment()?.run {
            showFragment(this)
        }
    }

    override fun openFeatureManagerPage() {
        delegate.goToFeatureManagerFragment()?.run {
            showFragment(this)
        }
    }

    override fun openInboxPage() {
        delegate.goToInboxFragment()?.run {
            showFragment(this)
        }
    }

    override fun openOrderTrackingPage() {
        // Unlike the other page openers, the delegate returns a non-null fragment here, so no null
        // check is needed.
        showFragment(delegate.goToOrderTrackingPage())
    }

    override fun openProfilePage() {
        showFragment(ProfileSettingsFragment())
    }

    override fun openSelectorDialog() {
        delegate.openBottomSelectionSheet()
    }

    override fun openSessionExpiredDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider

        if (fragment != null && stringProvider != null && themeProvider != null) {
            // fragmentManager is null when the fragment is detached, and then no dialog appears.
            // The action string tags the dialog so its button press can be matched, and cancelable
            // false means it closes only through OK.
            fragment.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                action = "goToSessionExpiredAction",
                theme = themeProvider.theme,
                style = themeProvider.style,
                titleRes = MoreR.string.more_session_timeout_title,
                messageRes = MoreR.string.more_session_timeout_message,
                positiveButtonRes = MoreR.string.more_dialog_ok_button,
                cancelable = false
            )
        }
    }

    override fun openShowGenericErrorDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider

        if (fragment != null && stringProvider != null && themeProvider != null) {
            // Same guards as the session-expired dialog, but with no action string and the generic
            // error texts.
            fragment.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                theme = themeProvider.theme,
                style = themeProvider.style,
                titleRes = MoreR.string.more_error_dialog_generic_title,
                messageRes = MoreR.string.more_error_dialog_generic_message,
                positiveButtonRes = MoreR.string.dialog_ok_button,
                cancelable = false
            )
        }
    }

    override fun openSplashPage() {
        val activity = activity
        val fragment = fragment
        val delegate = delegate

        if (delegate != null && activity != null && fragment != null) {
            // A null splash intent leaves the current screen untouched; otherwise the activity is
            // finished and the splash is started from the fragment with request code 455.
            delegate.goToSplashIntent()?.let { intent ->
                activity.finish()
                fragment.startActivityForResult(intent, 455)
            }
        }
    }

    override fun openSubscriptionsWebPage() {
        // Without a deeplink handler the subscriptions page is not opened.
        deeplinkHandler?.let {
            delegate.openSubscriptionsWebPage(it)
        }
    }

    override fun openTermsAndConditionsPage() {
        delegate.goToTermsAndConditionsFragment()?.run {
            showFragment(this)
        }
    }

    override fun openWhatsNewPage() {
        // The delegate needs the activity itself to start onboarding, so nothing happens once
        // cleanUp has cleared it.
        activity?.let {
            delegate.goToOnboardingActivity(it)
        }
    }

    override fun showLoginRequiredDialog(action: MoreContract.LoginReason?) {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider

        if (fragment != null && stringProvider != null && themeProvider != null) {
            // Only the order-tracking and subscriptions reasons build the login-required dialog,
            // tagged ACTION_LOGIN_REQUIRED, with the leave-app dialog's positive and negative
            // labels; null and any other reason show nothing.
            when (action) {
                MoreContract.LoginReason.VIEW_ORDER_TRACKING, MoreContract.LoginReason.VIEW_SUBSCRIPTIONS -> {
                    val dialog = AlertDialogFragment.newInstance(
                        AlertDialogFragment.DialogConfig(
                            "ACTION_LOGIN_REQUIRED",
                            themeProvider.theme,
                            themeProvider.style,
                            title = stringProvider.getString(R.string.transaction_result_login_required_title),
                            message = stringProvider.getString(R.string.transaction_result_login_required_message),
                            positiveButton = stringProvider.getString(R.string.transaction_result_leave_app_dialog_positive_button),
                            negativeButton = stringProvider.getString(R.string.transaction_result_leave_app_dialog_negative_button)
                        )
                    )
                    fragment.fragmentManager?.run {
                        dialog.show(this, dialog.tag)
                    }
                }
                null -> Unit
            }
        }
    }
}
