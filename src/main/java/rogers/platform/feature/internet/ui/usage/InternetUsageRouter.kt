/*
 * Carries out the usage screen's navigation and dialogs for the presenter, using the hosting
 * activity and fragment. Each action first checks that the references it needs are still held and
 * does nothing otherwise, since cleanUp nulls them. Error states replace the internet_usage_frame
 * container in the child fragment manager with an error fragment and hide the content view, and
 * web pages open through the custom tab facade.
 */
package rogers.platform.feature.internet.ui.usage

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.ui.dialog.InternetUsagePeriodDialogFragment
import rogers.platform.feature.internet.ui.equipment.EquipmentContract
import rogers.platform.feature.internet.ui.error.InternetErrorContract
import rogers.platform.feature.internet.ui.error.InternetErrorFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.feature.usage.R as UsageR

class InternetUsageRouter @Inject constructor(private var activity: Activity?,
                                              private var fragment: Fragment?,
                                              private val presenterDelegate: InternetUsageContract.PresenterDelegate,
                                              private var stringProvider: StringProvider?,
                                              private var themeProvider: ThemeProvider?,
                                              private var customChromeTabFacade: CustomChromeTabFacade?,
                                              private var delegate: InternetUsageContract.PresenterDelegate?) : InternetUsageContract.Router {

    /**
     * Drops the activity, fragment and helper references so every later navigation call becomes a
     * no-op.
     */
    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
        delegate = null
        activity = null
        customChromeTabFacade = null
    }

    /**
     * The activity is finished before the splash intent is started from the fragment; if the
     * delegate has no splash intent, the activity still finishes.
     */
    override fun goToSplashPage() {
        delegate?.let { delegate ->
            activity?.also { activity ->
                fragment?.also { fragment ->
                    activity.finish()
                    delegate.splashIntent?.also { intent ->
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The dialog carries the action string "ACTION_PERIOD_START_DATE" and the labels in the order
     * given; nothing opens without a delegate, a fragment manager and a theme provider.
     */
    override fun openPeriodStartDialog(billingPeriodDates: ArrayList<String>) {
        val delegate = delegate
        val fragmentManager = fragment?.fragmentManager
        if (delegate != null && fragmentManager != null) {
            themeProvider?.let { themeProvider ->
                InternetUsagePeriodDialogFragment.newInstance(
                        InternetUsagePeriodDialogFragment.DialogConfig(
                                action = "ACTION_PERIOD_START_DATE",
                                theme = themeProvider.theme,
                                style = delegate.periodStartDateDialogStyle,
                                billingPeriodDates = billingPeriodDates
                        )
                ).also { fragment ->
                    fragment.show(fragmentManager, fragment.tag)
                }
            }
        }
    }

    /**
     * The alert uses the session-expired action constant from EquipmentContract and the usage
     * module's timeout strings, and is skipped if the fragment, string provider or theme provider
     * has been released.
     */
    override fun openSessionExpiredDialog() {
        fragment?.also { fragment ->
            stringProvider?.also { stringProvider ->
                themeProvider?.also { themeProvider ->
                    fragment.fragmentManager?.showAlertDialog(stringProvider,
                            theme = themeProvider.theme,
                            style = themeProvider.style,
                            title = stringProvider.getString(UsageR.string.session_timeout_title),
                            message = stringProvider.getString(UsageR.string.session_timeout_message),
                            positiveButtonRes = UsageR.string.session_timeout_cta,
                            action = EquipmentContract.sessionExpiredAction
                    )
                }
            }
        }
    }

    /**
     * Passes a localized error message to the custom tab facade for use when the page cannot be
     * opened.
     */
    override fun openWebPage(targetUrl: String) {
        activity?.also { activity ->
            stringProvider?.also { stringProvider ->
                customChromeTabFacade?.launchChromeTab(
                        activity = activity,
                        url = targetUrl,
                        errorMessage = stringProvider.getString(UsageR.string.error_open_web_page)
                )
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the swap go through even after the fragment's state was saved,
     * at the cost that the change may be lost on restore.
     */
    override fun showErrorFragment() {
        fragment?.also { fragment ->
            fragment.childFragmentManager?.also { fragmentManager ->
                fragmentManager.beginTransaction()
                        .replace(R.id.internet_usage_frame, InternetErrorFragment.newInstance(InternetErrorContract.ErrorType.USAGE))
                        .commitAllowingStateLoss()
            }
            // Hiding the content keeps the old usage rows from showing beside the error fragment.
            fragment.view?.findViewById<View>(R.id.internet_usage_content)?.visibility = View.GONE
        }
    }

    /**
     * Same as showErrorFragment but with the USAGE_204 error type, which the presenter uses for
     * no-content errors.
     */
    override fun showNoUsageErrorFragment() {
        fragment?.also { fragment ->
            fragment.childFragmentManager?.run {
                beginTransaction()
                        .replace(R.id.internet_usage_frame, InternetErrorFragment.newInstance(InternetErrorContract.ErrorType.USAGE_204))
                        .commitAllowingStateLoss()
            }
            fragment.view?.findViewById<View>(R.id.internet_usage_content)?.visibility = View.GONE
        }
    }
}
