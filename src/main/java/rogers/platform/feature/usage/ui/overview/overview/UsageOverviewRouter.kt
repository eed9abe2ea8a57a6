/*
 * Carries out navigation for the usage overview screen by starting activities, launching intents
 * supplied by the presenter delegate, opening Chrome tabs and showing AlertDialogFragments styled
 * by ThemeProvider with text from StringProvider. It holds nullable references to the activity,
 * fragment, delegate and helpers. Each method acts only when the references it needs are still
 * set, so calls after cleanUp do nothing except openAddDataDialog, which then returns an error
 * Completable. Login, splash, PPC, converged internet and 5G form destinations come from the
 * delegate, while usage and top-up screens are built directly from their activities. Where a
 * method calls startActivityForResult, the result returns to whichever of the fragment or activity
 * started it.
 */
package rogers.platform.feature.usage.ui.overview.overview

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import javax.inject.Inject
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.topup.AddDataFeature
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.dialog.AddDataDialogFragment
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.feature.topup.ui.manage.ManageDataActivity
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.ui.overage.OverageDetailsActivity
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsActivity
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog

/**
 * Every dependency is a nullable var so cleanUp can release it; methods check the ones they need
 * before doing anything.
 */
class UsageOverviewRouter @Inject constructor(
    private var presenterDelegate: UsageOverviewContract.PresenterDelegate?,
    usageSession: UsageSession,
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var availableTopUpCache: AvailableTopUpCache?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var customChromeTabFacade: CustomChromeTabFacade?
) : UsageOverviewContract.Router {

    /**
     * Releases every held reference; afterwards each navigation method returns without effect, and
     * openAddDataDialog emits an error instead of launching.
     */
    override fun cleanUp() {
        presenterDelegate = null
        fragment = null
        activity = null
        availableTopUpCache = null
        stringProvider = null
        themeProvider = null
        customChromeTabFacade = null
    }

    /**
     * Same as goToLoginPage except that the CTN extra is put on the delegate's intent before it is
     * launched.
     */
    override fun goToEasLoginPage(reason: UsageOverviewContract.LoginReason) {
        fragment?.let { currentFragment ->
            presenterDelegate?.getLoginIntent()?.let { currentIntent ->
                currentIntent.putExtra("CTN", 11)
                // Started from the fragment, so the result arrives in that fragment's
                // onActivityResult under reason.activityRequestCode, which identifies the
                // LoginReason that triggered it.
                currentFragment.startActivityForResult(currentIntent, reason.activityRequestCode)
            }
        }
    }

    /**
     * Pushes the delegate's 5G form fragment, tagged with the "usage tab" source, into the
     * fragment's host activity. Nothing happens if the fragment is detached, and the host must be
     * an AppCompatActivity or the cast throws ClassCastException.
     */
    override fun goToFiveGhiFormFragment(fiveGHIType: String) {
        fragment?.activity?.let { activity ->
            presenterDelegate?.let { presenterDelegateV1 ->
                (activity as AppCompatActivity).goToFragment(presenterDelegateV1.getFiveGhiFormFragment("usage tab", fiveGHIType))
            }
        }
    }

    /**
     * Launches the delegate's login intent unchanged; a null fragment, delegate or intent skips
     * the launch.
     */
    override fun goToLoginPage(reason: UsageOverviewContract.LoginReason) {
        fragment?.let { currentFragment ->
            presenterDelegate?.getLoginIntent()?.let { currentIntent ->
                currentFragment.startActivityForResult(currentIntent, reason.activityRequestCode)
            }
        }
    }

    /**
     * Started with startActivity, so no result is delivered back for the PPC page.
     */
    override fun goToPPCPage() {
        fragment?.let { currentFragment ->
            presenterDelegate?.getPPCIntent()?.let { currentIntent ->
                currentFragment.startActivity(currentIntent)
            }
        }
    }

    override fun goToTalkAndTextViewDetails() {
        activity?.let { currentActivity ->
            currentActivity.startActivity(TalkAndTextDetailsActivity.getStartIntent(currentActivity))
        }
    }

    /**
     * Builds the add-data flow as a Completable; the caller must subscribe to learn whether
     * launching was possible.
     */
    override fun openAddDataDialog(): Completable {
        // Copying the vars into locals lets Kotlin smart-cast them to non-null and keeps the
        // checks below valid for the rest of the call.
        val currentActivity = activity
        val fragmentManager = fragment?.fragmentManager
        val availableTopUpCache = availableTopUpCache
        val themeProvider = themeProvider
        val stringProvider = stringProvider

        return if (currentActivity == null || fragmentManager == null
            || availableTopUpCache == null || themeProvider == null || stringProvider == null) {
            // Any missing dependency, for example after cleanUp, yields an error with a bare
            // Throwable that has no message.
            Completable.error(Throwable())
        } else {
            // launchAddData receives the same no-top-ups dialog config that
            // openAddDataUnavailableDialog shows, so both paths show identical text and styling;
            // MANAGE_DATA_SOURCE_SCREEN is its request code.
            AddDataFeature.launchAddData(
                activity = currentActivity,
                fragmentManager = fragmentManager,
                availableTopUpCache = availableTopUpCache,
                activityRequestCode = MANAGE_DATA_SOURCE_SCREEN,
                dialogConfig = AddDataDialogFragment.DialogConfig(
                    themeProvider.theme,
                    themeProvider.bottomSheetStyle
                ),
                noTopUpsDialogConfig = createAddDataUnavailableDialogConfig(stringProvider, themeProvider)
            )
        }
    }

    /**
     * Needs the fragment's manager and both providers; if any is missing, no dialog is shown.
     */
    override fun openAddDataUnavailableDialog() {
        fragment?.fragmentManager?.let { fragmentManager ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                    AlertDialogFragment.newInstance(createAddDataUnavailableDialogConfig(stringProvider, themeProvider))
                        .apply {
                            // Inside apply, tag is the new dialog's own Fragment tag, not a value
                            // from the router.
                            show(fragmentManager, tag)
                        }
                }
            }
        }
    }

    /**
     * Runs only when delegate, activity and fragment are all set; the converged internet intent is
     * started from the fragment, and a null intent from the delegate is skipped.
     */
    override fun openConvergeInternetPagePage() {
        presenterDelegate?.let { presenterDelegateV1 ->
            activity?.let { currentActivity ->
                fragment?.let { currentFragment ->
                    presenterDelegateV1.getConvergedInternetIntent()?.let { currentFragment.startActivity(it) }
                }
            }
        }
    }

    override fun openDataOverageDetails() {
        activity?.let { currentActivity ->
            currentActivity.startActivity(OverageDetailsActivity.getStartIntent(currentActivity))
        }
    }

    /**
     * Shows the caller's title and message with the top-up module's error button label.
     */
    override fun openErrorDialog(title: String, message: String) {
        fragment?.let { currentFragment ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                    AlertDialogFragment.newInstance(
                        AlertDialogFragment.DialogConfig(
                            EMPTY_STRING,
                            themeProvider.theme,
                            themeProvider.style,
                            false,
                            title = title,
                            message = message,
                            positiveButton = stringProvider.getString(R.string.add_data_confirm_dialog_error_button)
                        )
                    ).apply {
                        // If the fragment has no fragment manager, the dialog is created but never
                        // shown.
                        currentFragment.fragmentManager?.let {
                            show(it, tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Legacy add-data screen in MONTHLY_DATA_SMS_TOP_UP mode.
     */
    override fun openLegacyAddDataPage() {
        activity?.let { currentActivity ->
            AddDataActivity.getStartIntent(currentActivity, AddDataType.MONTHLY_DATA_SMS_TOP_UP).run {
                // Started from the activity with request code 0, so any result reaches the
                // activity's onActivityResult, not the fragment's.
                currentActivity.startActivityForResult(this, 0)
            }
        }
    }

    override fun openManageDataTopUpPage() {
        activity?.let { currentActivity ->
            ManageDataActivity.getStartIntent(currentActivity).run {
                currentActivity.startActivity(this)
            }
        }
    }

    /**
     * Uses the showAlertDialog extension with SESSION_EXPIRED_DIALOG as its action key and the
     * usage module's session-timeout title, message and button strings.
     */
    override fun openSessionExpiredDialog() {
        fragment?.let { currentFragment ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                        currentFragment.fragmentManager?.showAlertDialog(
                            stringProvider, SESSION_EXPIRED_DIALOG,
                            themeProvider.theme, themeProvider.style, false,
                            titleRes = rogers.platform.feature.usage.R.string.session_timeout_title,
                            messageRes = rogers.platform.feature.usage.R.string.session_timeout_message,
                            positiveButtonRes = rogers.platform.feature.usage.R.string.session_timeout_cta
                        )
                }
            }
        }
    }

    override fun openSplashPage() {
        presenterDelegate?.let { presenterDelegateV1 ->
            activity?.let { currentActivity ->
                fragment?.let { currentFragment ->
                    presenterDelegateV1.getSplashIntent()?.let {
                        // Needs delegate, activity, fragment and a non-null splash intent. The
                        // host activity's finish is called first, then the splash intent is
                        // started from the fragment with SPLASH_REQUEST_CODE.
                        currentActivity.finish()
                        currentFragment.startActivityForResult(it, SPLASH_REQUEST_CODE)
                    }
                }
            }
        }
    }

    /**
     * Builds a notice for the stream saver decommission, whose button reuses the overage details
     * confirm string.
     */
    override fun openStreamSaverDecommissionAlertDialog() {
        fragment?.let { currentFragment ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                    AlertDialogFragment.newInstance(
                        AlertDialogFragment.DialogConfig(
                                EMPTY_STRING,
                            theme = themeProvider.theme,
                            style = themeProvider.style,
                            false,
                            title = stringProvider.getString(
                                rogers.platform.feature.usage.R.string.usage_stream_saver_decommission_dialog_title
                            ),
                            message = stringProvider.getString(
                                rogers.platform.feature.usage.R.string.usage_stream_saver_decommission_dialog_message
                            ),
                            positiveButton = stringProvider
                                .getString(rogers.platform.feature.usage.R.string.overage_details_error_dialog_confirm_button)
                        )
                    ).apply {
                        currentFragment.fragmentManager?.let {
                            show(it, tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the same TalkAndTextDetailsActivity screen as goToTalkAndTextViewDetails.
     */
    override fun openUnlimitedPlanPage() {
        activity?.let { currentActivity ->
            currentActivity.startActivity(TalkAndTextDetailsActivity.getStartIntent(currentActivity))
        }
    }

    /**
     * Accepts the call and does nothing.
     */
    override fun openWcocDialog() {
        /* No-op */
    }

    /**
     * Opens targetUrl in a Chrome custom tab through the facade and passes the localized
     * error_open_web_page text as its errorMessage; a missing activity, provider or facade skips
     * it.
     */
    override fun openWebPage(targetUrl: String) {
        activity?.let {
            stringProvider?.let { stringProvider ->
                customChromeTabFacade?.launchChromeTab(
                    activity = it,
                    url = targetUrl,
                    errorMessage = stringProvider.getString(rogers.platform.feature.usage.R.string.error_open_web_page)
                )
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun showLoginRequiredDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes contentDescResId: Int,
        action: String
    ) {
        // Everything hinges on stringProvider. All five strings are resolved before the fragment
        // and theme are checked, so they are read even when no dialog ends up shown.
        stringProvider?.let { stringProvider ->
            val title = stringProvider.getString(titleResId)
            val message = stringProvider.getString(messageResId)
            val positiveButton = stringProvider.getString(rogers.platform.feature.usage.R.string.dialog_ok_button)
            // Resource IDs are positive, so any value of 0 or less means no description. For
            // example, 0 gives EMPTY_STRING, while a real string ID gives that text as the OK
            // button's content description.
            val positiveButtonDescription = if (contentDescResId > 0) {
                stringProvider.getString(contentDescResId)
            } else {
                EMPTY_STRING
            }
            // The negative button reuses the PPC abandon-survey cancel string.
            val negativeButton = stringProvider.getString(
                rogers.platform.feature.usage.R.string.ppc_abandon_survey_cancel_negative_button
            )

            // action fills the first DialogConfig argument, which the other dialogs here set to
            // EMPTY_STRING, so the caller's action string is carried by this dialog.
            fragment?.let { fragment ->
                themeProvider?.let { themeProvider ->
                    AlertDialogFragment.newInstance(
                        AlertDialogFragment.DialogConfig(
                            action,
                            themeProvider.theme,
                            themeProvider.style,
                            title = title,
                            message = message,
                            positiveButton = positiveButton,
                            positiveContentDescription = positiveButtonDescription,
                            negativeButton = negativeButton
                        )
                    ).apply {
                        // The dialog appears only while the fragment still has a fragment manager.
                        fragment.fragmentManager?.let {
                            show(it, tag)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Request code handed to launchAddData by openAddDataDialog.
         */
        private const val MANAGE_DATA_SOURCE_SCREEN = 123
        /**
         * Action key given to showAlertDialog for the session-expired dialog.
         */
        private const val SESSION_EXPIRED_DIALOG = "ACTION_SESSION_EXPIRED"
        /**
         * Request code for the splash launch in openSplashPage.
         */
        private const val SPLASH_REQUEST_CODE = 455

        /**
         * Shared by openAddDataDialog and openAddDataUnavailableDialog. Title and message come
         * from the top-up module's R and the OK button from the usage module's R; being internal,
         * it can also be called from elsewhere in this module.
         */
        internal fun createAddDataUnavailableDialogConfig(
            stringProvider: StringProvider,
            themeProvider: ThemeProvider
        ): AlertDialogFragment.DialogConfig =
            AlertDialogFragment.DialogConfig(
                EMPTY_STRING,
                themeProvider.theme,
                themeProvider.style,
                title = stringProvider.getString(R.string.error_dialog_add_data_unavailable_title),
                message = stringProvider.getString(R.string.error_dialog_add_data_unavailable_message),
                positiveButton = stringProvider.getString(rogers.platform.feature.usage.R.string.dialog_ok_button)
            )
    }
}
