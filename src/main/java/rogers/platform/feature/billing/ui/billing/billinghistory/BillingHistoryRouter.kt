/*
 * Routes the billing history screen's navigation actions: restarting at the splash intent, opening
 * a downloaded bill PDF, showing an error alert and showing the sort-by dialog. It keeps nullable
 * copies of the activity, fragment and three helper objects, and cleanUp nulls them all. Each
 * method reads the references it needs into locals or scoped lambdas and acts only when every one
 * is present. After cleanUp, every navigation method therefore returns without doing anything. The
 * string provider and presenter delegate are never cleared.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory

import android.app.Activity

import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.extensions.openPdf
import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.EnvironmentFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment
import rogers.platform.view.extensions.showAlertDialog

internal class BillingHistoryRouter @Inject constructor (
    activity: Activity,
    fragment: Fragment,
    private val stringProvider: StringProvider,
    environmentFacade: EnvironmentFacade,
    fileFacade: FileFacade,
    themeProvider: ThemeProvider,
    private val presenterDelegate: BillingHistoryContract.PresenterDelegate
) : BillingHistoryContract.Router {

    /**
     * Held as nullable vars rather than constructor vals so cleanUp can drop them and stop the
     * router from keeping the screen alive.
     */
    private var activity: Activity? = activity
    private var fragment: Fragment? = fragment
    private var environmentFacade: EnvironmentFacade? = environmentFacade
    private var fileFacade: FileFacade? = fileFacade
    private var themeProvider: ThemeProvider? = themeProvider

    /**
     * Every navigation method below depends on at least one of these fields, so after this call
     * all of them become silent no-ops.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        environmentFacade = null
        fileFacade = null
        themeProvider = null
    }

    override fun goToSplashPage() {
        // Copying the fields into locals lets the null checks smart-cast, which the mutable
        // properties themselves cannot.
        val currentActivity = activity
        val fragment = fragment
        if (presenterDelegate != null && currentActivity != null && fragment != null) {
            // Nothing happens when the delegate offers no splash intent. Otherwise the current
            // activity is finished first and the fragment then starts the intent for a result with
            // request code 455.
            presenterDelegate.splashIntent?.let {
                currentActivity.finish()
                fragment.startActivityForResult(it, 455)
            }
        }
    }

    /**
     * Needs both the environment facade and the activity. The file authority comes from fileFacade
     * when it is still set, and pdfPath is passed through unchanged to openPdf.
     */
    override fun openDownloadedBill(pdfPath: String) {
        environmentFacade?.let { environment ->
            activity?.let {
                it.openPdf(
                    environment,
                    fileFacade?.fileAuthority ?: "",
                    pdfPath,
                    "Error"
                )
            }
        }
    }

    /**
     * Shows the alert through the fragment's fragment manager, using the theme provider's theme
     * and style and an OK positive button. The action string is forwarded so the dialog result can
     * be matched to it.
     */
    override fun openErrorDialog(title: String, message: String, action: String) {
        fragment?.also { fragment ->
            stringProvider?.also { stringProvider ->
                themeProvider?.also { themeProvider ->
                    fragment.fragmentManager?.showAlertDialog(
                        stringProvider,
                        action,
                        themeProvider.theme,
                        themeProvider.style,
                        false,
                        title = title,
                        message = message,
                        positiveButtonRes = R.string.dialog_ok_button
                    )
                }
            }
        }
    }

    /**
     * Requires the fragment, its fragment manager and the theme provider. The dialog is configured
     * with the sort-by action constant, the current theme and the delegate's dialog style.
     */
    override fun openSortByBottomSheet() {
        fragment?.also { fragment ->
            fragment.fragmentManager?.also { fragmentManager ->
                themeProvider?.also { themeProvider ->
                    presenterDelegate?.also { presenterDelegate ->
                        BillingSortByDialogFragment.newInstance(
                            BillingSortByDialogFragment.DialogConfig(
                                BillingHistoryContract.ACTION_BILLING_HISTORY_SORT_BY_METHOD,
                                themeProvider.theme,
                                presenterDelegate.billingHistorySortByDialogStyle,
                                true)
                        ).apply {
                            // Inside apply, show and tag resolve to the newly created dialog
                            // fragment, not to the router's fragment.
                            show(fragmentManager, tag)
                        }
                    }
                }
            }
        }
    }

}
